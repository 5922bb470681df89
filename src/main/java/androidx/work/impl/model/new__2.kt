/*
 * A single class plays many unrelated roles, chosen by the integer super__3 that each constructor
 * sets, and keeps each role's state in two untyped slots, throw__3 and while__3. Each constructor
 * fills the slots with what one role needs, such as a logger and level, a word breaker and its
 * text, a processor and executor, or a counter and flag. Each method casts the slots back to the
 * types its role expects, so calling a method on an instance built for another role fails with a
 * ClassCastException. Only onApplyInsets and toString branch on super__3; every other method
 * relies on the caller to match the instance. Some roles change the slots after construction:
 * goto__3 and throws__3 merge pending attributes, default__3 swaps in a new dimension, and
 * switch__3 replaces the flow value.
 */
package androidx.work.impl.model

import actionmode.CompatActionMode
import ads.AdCallback
import android.app.PendingIntent
import android.content.Context
import android.database.Cursor
import android.graphics.Rect
import android.media.MediaCodec
import android.os.Handler
import android.os.RemoteException
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.private__2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.p_2
import androidx.constraintlayout.compose.DimensionDescription
import androidx.media3.common.n_2
import androidx.media3.exoplayer.finally__2
import androidx.paging.j1_2
import androidx.room.transient__2
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase_Impl
import attributes.AttributeKey
import attributes.Attributes
import app.ui.binding.ShimmerNativeAdBinding
import breaker.WordBreaker
import buffer.DataBuffer
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzaz
import com.google.android.gms.location.ActivityTransitionRequest
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.internal.package__2
import com.google.common.collect.ImmutableList
import com.me.aichat.ui.role.RoleFragment
import common.Extractor
import common.Headers
import connection.Settings
import containers.ItemList
import containers.KeyValueMap
import containers.MutableItemList
import containers.SimpleMap
import db.DbUtils
import editing.EditTextWatcher
import editing.EditableFactory
import executor.TaskExecutor
import extension.ExtensionLoader
import frames.FrameDirection
import http.HeadersBuilder
import io.grpc.okhttp.internal.framed.ErrorCode
import java.lang.reflect.Constructor
import java.util.Collections
import java.util.EnumMap
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import lifecycle.CloseAction
import location.StatusCallback
import menu.CompatMenu
import menu.MenuWrapper
import net.RequestBuilder
import okio.ByteString
import parser.ParsedContainer
import parser.ParsedElement
import parser.ParsedObject
import properties.NamedProperty
import app.host.Checks
import strings.NoneMatcher
import strings.SingleCharMatcher
import strings.SplitIterator
import app.tasks2.TaskRunnable
import app.text.BoundaryFinder
import tracking.TaskTracker
import transport.ClientTransport
import transport.SettingId
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import viewcompat.InsetsRequests
import viewcompat.ViewSupport
import viewutil.ViewUtils
import web.Url
import work.Processor
import work.WorkToken

/**
 * Implements callbacks from several libraries so that one instance can be handed to whichever API
 * its role serves; each callback reads the slots as that role's types.
 */
class new__2 : RemoteCall<Any, Any>, BoundaryFinder, InsetsListener, AdCallback, OnCompleteListener<Any?> {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val super__3: Int

    /**
     * First role-specific slot, whose type depends on super__3; several methods reassign it after
     * construction.
     */
    @JvmField
    var throw__3: Any? = null

    /**
     * Second role-specific slot, usually the partner object that the methods reading throw__3 also
     * need.
     */
    @JvmField
    var while__3: Any? = null

    /**
     * Generic two-slot constructor for roles that need no setup beyond storing both values.
     */
    constructor(type: Int, first: Any?, second: Any?) {
        super__3 = type
        throw__3 = first
        while__3 = second
    }

    /**
     * The Boolean only selects this overload, so a caller can pass the while__3 value before the
     * throw__3 value; native__3 relies on this order.
     */
    constructor(type: Int, second: Any?, first: Any?, swapped: Boolean) {
        super__3 = type
        while__3 = second
        throw__3 = first
    }

    /**
     * Sets only the role; both slots stay null until a role method assigns them.
     */
    constructor(type: Int, empty: Boolean) {
        super__3 = type
    }

    /**
     * Role 0 keeps the database so that this__3 can query it; the second slot holds a value that
     * for__2 derives from the same database.
     */
    constructor(database: WorkDatabase_Impl) {
        super__3 = 0
        throw__3 = database
        while__3 = for__2(database, 0)
    }

    /**
     * Role 20 keeps the URL for toString and turns the builder's header builder into a Headers
     * object.
     */
    constructor(builder: RequestBuilder) {
        super__3 = 20
        throw__3 = builder.url as Url?
        val headers = builder.headers as HeadersBuilder
        while__3 = Headers(headers)
    }

    /**
     * Role 1 starts the counter at 0 and the flag at false; else__3 and private__3 move the
     * counter while the flag is clear.
     */
    constructor(closeAction: CloseAction) {
        super__3 = 1
        throw__3 = AtomicInteger(0)
        while__3 = AtomicBoolean(false)
    }

    /**
     * Role 19 logs through a logger named after ClientTransport; both values are checked for null
     * before they are stored, so a null level fails here rather than at log time.
     */
    constructor(level: Level) {
        super__3 = 19
        val logger = Logger.getLogger(ClientTransport::class.java.name)
        Checks.checkNotNull(level, "level")
        while__3 = level
        Checks.checkNotNull(logger, "logger")
        throw__3 = logger
    }

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        super__3 = 8
        throw__3 = processor
        while__3 = workTaskExecutor
    }

    /**
     * The handler is kept only when a listener exists; with a non-null listener a null handler
     * throws here, and with a null listener continue__3 posts nothing.
     */
    constructor(handler: Handler?, listener: finally__2?) {
        super__3 = 4
        throw__3 = if (listener != null) handler!! else null
        while__3 = listener
    }

    /**
     * Role 23 pairs the crypto info with a fresh pattern whose both counts are 0.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo?) {
        super__3 = 23
        throw__3 = cryptoInfo
        while__3 = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Copies colors and positions into parallel arrays of the same size; positions must have at
     * least as many elements as colors, and each element must be an Int or Float, or the cast
     * throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        super__3 = 26
        val size = colors.size
        throw__3 = IntArray(size)
        while__3 = FloatArray(size)
        for (i in 0 until size) {
            (throw__3 as IntArray)[i] = colors[i] as Int
            (while__3 as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Role 17 keeps the base attributes; the pending map in while__3 stays null until throws__3
     * adds an entry.
     */
    constructor(attributes: Attributes?) {
        super__3 = 17
        throw__3 = attributes
    }

    /**
     * Two-stop gradient with stops at 0 and 1, matching the layout that the list-based constructor
     * builds.
     */
    constructor(startColor: Int, endColor: Int) {
        super__3 = 26
        throw__3 = intArrayOf(startColor, endColor)
        while__3 = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Role 13 attaches a watcher to the field and installs one shared EditableFactory, created
     * once under its lock with a second null check so that concurrent constructors never build
     * two.
     */
    constructor(editText: EditText) {
        super__3 = 13
        throw__3 = editText
        val watcher = EditTextWatcher(editText)
        while__3 = watcher
        editText.addTextChangedListener(watcher)
        if (EditableFactory.instance == null) {
            val lock = EditableFactory.lock
            synchronized(lock) {
                if (EditableFactory.instance == null) {
                    val factory = EditableFactory()
                    try {
                        // A failed class lookup is swallowed, so watcherClass stays unset while
                        // the factory is still published and installed.
                        EditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false,
                            EditableFactory::class.java.classLoader
                        )
                    } catch (ignored: Throwable) {
                    }
                    EditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance)
    }

    /**
     * Three-stop gradient with the center color at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        super__3 = 26
        throw__3 = intArrayOf(startColor, centerColor, endColor)
        while__3 = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    constructor(list: ImmutableList<*>, values: IntArray?) {
        super__3 = 22
        // The list is copied, so later changes to the caller's list do not reach this instance.
        throw__3 = ImmutableList.copyOf(list)
        while__3 = values
    }

    /**
     * Role 7 keeps the pager and a reusable Rect that onApplyInsets overwrites on every dispatch.
     */
    constructor(pager: ViewPager?) {
        super__3 = 7
        while__3 = pager
        throw__3 = Rect()
    }

    /**
     * Role 5 pairs the loader with a flag that break__3 sets once loading has failed with
     * ClassNotFoundException.
     */
    constructor(loader: ExtensionLoader?) {
        super__3 = 5
        throw__3 = loader
        while__3 = AtomicBoolean(false)
    }

    constructor(type: Int) {
        super__3 = type
        when (type) {
            12 -> {
                // The flow starts at counter Int.MIN_VALUE with no data; each switch__3 call adds
                // one to the counter, so the first emission carries Int.MIN_VALUE + 1.
                val flow: MutableStateFlow<Pair<Int, Any?>> = MutableStateFlow(Pair(Int.MIN_VALUE, null))
                throw__3 = flow
                while__3 = androidx.paging.static__2(flow, 0)
                return
            }
            else -> {
                // Any other role gets two empty maps, which abstract__3 reads as the key map in
                // while__3 and the value map in throw__3.
                throw__3 = KeyValueMap<Any?, Any?>()
                while__3 = KeyValueMap<Any?, Any?>()
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun native__3(separator: Char): new__2 {
            val matcher = SingleCharMatcher(separator)
            // Builds a role-21 splitter: the strategy wrapping the separator matcher goes into
            // while__3, where extends__3 reads it, and NoneMatcher goes into throw__3.
            return new__2(21, j1_2(matcher, 27), NoneMatcher.INSTANCE, false)
        }

        // Hex dump of at most 64 bytes, with an ellipsis when the buffer is longer.
        @JvmStatic
        fun package__3(buffer: DataBuffer): String {
            val size = buffer.size
            // For example, a 40-byte buffer is dumped in full, while a 100-byte buffer yields the
            // hex of its first 64 bytes followed by "...".
            if (size <= 64L) {
                return buffer.toByteString().hex()
            }
            return buffer.readByteString(Math.min(size, 64L).toInt()).hex() + "..."
        }
    }

    fun abstract__3(key: k_2?) {
        // Entries in the key map must be MutableItemList instances, otherwise a ClassCastException
        // is thrown.
        val removed = (while__3 as KeyValueMap<Any?, Any?>).get(key)
        if (removed != null) {
            if (removed !is MutableItemList<*>) {
                throw ClassCastException()
            }
            val list: ItemList<*> = removed
            val content = list.content
            val count = list.count
            for (index in 0 until count) {
                val element = content[index]
                    ?: throw NullPointerException(
                        "null cannot be cast to non-null type V of androidx.compose.runtime.collection.MultiValueMap"
                    )
                if (element != null) {
                    throw ClassCastException()
                }
                o_2(1)
                val map = throw__3 as KeyValueMap<Any?, Any?>
                val other = map.get(null)
                if (other != null) {
                    if (other !is MutableItemList<*>) {
                        other as p_2
                        throw NullPointerException()
                    }
                    val otherList: ItemList<*> = other
                    val otherCount = otherList.count
                    val otherContent = otherList.content
                    val range = kotlin.ranges.try__2.const__3(0, otherCount)
                    val first = range.super__3
                    if (first <= range.throw__3) {
                        otherContent[first] = otherContent[first]
                        otherContent[first] as p_2
                        throw NullPointerException()
                    }
                    otherContent.fill(null, otherCount, otherCount)
                    otherList.count = otherList.count
                    if (otherList.isEmpty()) {
                        map.remove(null)
                    }
                    if (otherList.count == 0) {
                        map.set(null, otherList.first())
                    }
                }
            }
        }
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, result: Any) {
        val location = client as zzaz
        val source = result as TaskCompletionSource<*>
        val callback = StatusCallback(source)
        location.zzr(throw__3 as ActivityTransitionRequest?, while__3 as PendingIntent?, callback)
    }

    /**
     * Creates an extractor through the loader's constructor, or returns null once loading has
     * failed with ClassNotFoundException.
     */
    fun break__3(vararg args: Any?): Extractor? {
        val loadFailed = while__3 as AtomicBoolean
        // The constructor is looked up under a lock on the flag, so a concurrent call cannot set
        // the flag in the middle of another call's check.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if (!(while__3 as AtomicBoolean).get()) {
                try {
                    (throw__3 as ExtensionLoader).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (while__3 as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Any other loading failure is not remembered and is rethrown as a
                    // RuntimeException on every call.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Moves forward through word boundaries, skipping those preceded by whitespace. For "ab  cd"
     * with boundaries 0, 2, 4 and 6, starting at 2 gives 4 (preceded by a space), then 6 (preceded
     * by 'd'), so it returns 6.
     */
    override fun findNextEnd(offset: Int): Int {
        var index = offset
        do {
            index = (while__3 as WordBreaker).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((throw__3 as CharSequence)[index - 1]))
        return index
    }

    /**
     * True only when the logger is enabled at the stored level; each frame logger checks this
     * first so that messages and hex dumps are built only when they will be written.
     */
    fun catch__3(): Boolean {
        return (throw__3 as Logger).isLoggable(while__3 as Level)
    }

    fun class__2(direction: Int, streamId: Int, data: DataBuffer, length: Int, endStream: Boolean) {
        if (catch__3()) {
            // The data buffer goes through package__3, so at most 64 bytes appear in the log line.
            val message = FrameDirection.label(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream +
                " length=" + length + " bytes=" + package__3(data)
            (throw__3 as Logger).log(while__3 as Level, message)
        }
    }

    fun const__3(direction: Int, lastStreamId: Int, code: ErrorCode?, debugData: ByteString) {
        if (catch__3()) {
            val directionLabel = FrameDirection.label(direction)
            val codeText = code.toString()
            val size = debugData.size
            // The debug bytes are copied into a fresh DataBuffer because package__3 takes a buffer
            // rather than a ByteString.
            val payload = DataBuffer()
            payload.write(debugData)
            val message = directionLabel + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + codeText +
                " length=" + size + " bytes=" + package__3(payload)
            (throw__3 as Logger).log(while__3 as Level, message)
        }
    }

    fun continue__3(value: n_2?) {
        val handler = throw__3 as Handler?
        if (handler != null) {
            // Posts a TaskRunnable of kind 1 carrying this instance and the value, so the listener
            // work runs on the handler's thread.
            handler.post(TaskRunnable(1, this, value))
        }
    }

    /**
     * Stores the new dimension in throw__3 and writes it into the parsed container under the
     * property's name.
     */
    fun default__3(property: NamedProperty, value: DimensionDescription?) {
        val oldValue = throw__3
        throw__3 = value
        val previous = oldValue as DimensionDescription?
        val container: ParsedContainer = (while__3 as androidx.constraintlayout.compose.new__2).for__3
        val name = property.name
        val description = value as DimensionDescription
        val min = description.for__3
        val hasNoMin = min.value == null
        val current = description.if__4
        val max = description.new__3
        val element: ParsedElement
        // With neither min nor max, only the value's element is written; otherwise an object with
        // the min and max that are present plus "value" is written, for example {min, value} when
        // only a minimum exists.
        if (hasNoMin && max.value == null) {
            element = current.toElement()
        } else {
            val obj: ParsedContainer = ParsedObject(CharArray(0))
            if (min.value != null) {
                obj.put("min", min.toElement())
            }
            if (max.value != null) {
                obj.put("max", max.toElement())
            }
            obj.put("value", current.toElement())
            element = obj
        }
        container.put(name, element)
    }

    /**
     * Counts one more holder and returns true unless the flag is set; it synchronizes on this, as
     * private__3 does, so the check and the increment happen together.
     */
    fun else__3(): Boolean {
        synchronized(this) {
            if (!(while__3 as AtomicBoolean).get()) {
                (throw__3 as AtomicInteger).incrementAndGet()
                return true
            }
        }
        return false
    }

    fun extends__3(sequence: CharSequence): List<String> {
        val strategy = while__3 as j1_2
        // The iterator reads the strategy from while__3 and receives this instance as well; the
        // result is copied into an unmodifiable list.
        val iterator = SplitIterator(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    fun final__3(direction: Int, payload: Long) {
        if (catch__3()) {
            val message = FrameDirection.label(direction) + " PING: ack=false bytes=" + payload
            (throw__3 as Logger).log(while__3 as Level, message)
        }
    }

    fun finally__3(workSpecId: WorkToken, reason: Int) {
        // Builds a runnable from the processor, the token, false and the reason, and hands it to
        // the work executor instead of running it on the caller's thread.
        val runnable = com.google.android.material.bottomappbar.case_(throw__3 as Processor, workSpecId, false, reason)
        (while__3 as TaskExecutor).execute(runnable)
    }

    /**
     * Like findNextEnd but moving backward; a boundary at 0 also counts as none, because no
     * character precedes it.
     */
    override fun findPreviousEnd(offset: Int): Int {
        var index = offset
        do {
            index = (while__3 as WordBreaker).preceding(index)
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((throw__3 as CharSequence)[index - 1]))
        return index
    }

    /**
     * Merges the base attributes under the pending entries, where pending keys win, and then
     * clears the pending map so that later calls return the merged set directly.
     */
    fun goto__3(): Attributes {
        if (while__3 as IdentityHashMap<*, *>? != null) {
            for (entry in (throw__3 as Attributes).data.entries) {
                // The map compares keys by identity, so two equal but distinct keys are kept as
                // separate entries.
                if (!(while__3 as IdentityHashMap<Any?, Any?>).containsKey(entry.key)) {
                    (while__3 as IdentityHashMap<Any?, Any?>).put(entry.key as AttributeKey, entry.value)
                }
            }
            throw__3 = Attributes(while__3 as IdentityHashMap<*, *>)
            while__3 = null
        }
        return throw__3 as Attributes
    }

    /**
     * Returns the first following boundary whose own character is not whitespace; reaching the end
     * of the text returns -1.
     */
    override fun findNextStart(offset: Int): Int {
        var index = offset
        while (true) {
            index = (while__3 as WordBreaker).following(index)
            if (index == -1) {
                return -1
            }
            val text = throw__3 as CharSequence
            if (index == text.length) {
                break
            }
            if (!Character.isWhitespace(text[index])) {
                return index
            }
        }
        return -1
    }

    fun import__3(direction: Int, streamId: Int, windowSizeIncrement: Long) {
        if (catch__3()) {
            val message = FrameDirection.label(direction) + " WINDOW_UPDATE: streamId=" + streamId +
                " windowSizeIncrement=" + windowSizeIncrement
            (throw__3 as Logger).log(while__3 as Level, message)
        }
    }

    /**
     * Stops the placeholder shimmer and, when the fragment still has an ad binding, empties and
     * hides the ad frame.
     */
    override fun onAdFailed() {
        (while__3 as ShimmerNativeAdBinding).shimmerLayout.stopShimmer()
        val adBinding = (throw__3 as RoleFragment).adBinding
        if (adBinding != null) {
            val adFrame: ViewGroup = adBinding.adFrame as FrameLayout
            adFrame.removeAllViews()
            ViewUtils.hide(adFrame)
        }
    }

    /**
     * Drops the completed source from the tracker's pending set under the tracker's own lock, so
     * it does not race with code that adds to the set.
     */
    override fun onComplete(task: Task<Any?>) {
        val tracker = throw__3 as TaskTracker
        val source = while__3 as TaskCompletionSource<*>?
        synchronized(tracker.lock) {
            tracker.pendingTasks.remove(source)
            return
        }
    }

    /**
     * The decrement happens before the check, so an unbalanced call leaves the counter below zero
     * when it throws.
     */
    fun private__3() {
        synchronized(this) {
            (throw__3 as AtomicInteger).decrementAndGet()
            if ((throw__3 as AtomicInteger).get() < 0) {
                throw IllegalStateException("Unbalanced call to unblock() detected.")
            }
        }
    }

    /**
     * Destroys the action mode: notifies the wrapped framework callback, cancels any pending show
     * callback, fades out the mode view, then clears the mode and asks for insets to be applied
     * again.
     */
    fun public__3(mode: CompatActionMode?) {
        val wrapper = throw__3 as break__2
        val frameworkMode = wrapper.try__3(mode)
        (wrapper.super__3 as ActionMode.Callback).onDestroyActionMode(frameworkMode)
        val delegate = while__3 as private__2
        if (delegate.implements__3 != null) {
            delegate.extends__3.decorView.removeCallbacks(delegate.instanceof__3)
        }
        if (delegate.transient__3 != null) {
            val fadeAnimation = delegate.synchronized__3
            if (fadeAnimation != null) {
                fadeAnimation.cancel()
            }
            val animation = ViewSupport.animate(delegate.transient__3)
            animation.alpha(0.0f)
            // The fade is stored so that the next call can cancel it before starting another.
            delegate.synchronized__3 = animation
            animation.setListener(androidx.appcompat.app.import__2(this, 2))
        }
        delegate.protected__3 = null
        val subDecor = delegate.b
        val viewTags = ViewSupport.tags
        InsetsRequests.requestApplyInsets(subDecor)
        delegate.protected__3()
    }

    /**
     * Role 7 shares insets with the pager's children; any other role copies the stored initial
     * padding before passing it on, so the listener cannot change the stored values.
     */
    override fun onApplyInsets(view: View?, insets: InsetsCompat?): InsetsCompat? {
        when (super__3) {
            7 -> {
                var applied = ViewSupport.applyInsets(view, insets)
                if (!applied.impl.isConsumed()) {
                    val left = applied.systemLeft()
                    val rect = throw__3 as Rect
                    rect.left = left
                    rect.top = applied.systemTop()
                    rect.right = applied.systemRight()
                    rect.bottom = applied.systemBottom()
                    val pager: ViewGroup = while__3 as ViewPager
                    val childCount = pager.childCount
                    // Keeps the smallest inset on each side across children; if the pager's left
                    // inset is 24 and the children report 24 and 0, the result passed on is 0.
                    for (i in 0 until childCount) {
                        val childInsets = ViewSupport.dispatchApplyInsets(pager.getChildAt(i), applied)
                        rect.left = Math.min(childInsets.systemLeft(), rect.left)
                        rect.top = Math.min(childInsets.systemTop(), rect.top)
                        rect.right = Math.min(childInsets.systemRight(), rect.right)
                        rect.bottom = Math.min(childInsets.systemBottom(), rect.bottom)
                    }
                    applied = applied.replaceSystemInsets(rect.left, rect.top, rect.right, rect.bottom)
                }
                return applied
            }
            else -> {
                val padding = com.google.android.material.internal.private__2()
                val initialPadding = while__3 as com.google.android.material.internal.private__2
                padding.if__4 = initialPadding.if__4
                padding.for__3 = initialPadding.for__3
                padding.new__3 = initialPadding.new__3
                padding.try__3 = initialPadding.try__3
                return (throw__3 as package__2).throw__3(view, insets, padding)
            }
        }
    }

    /**
     * Asks for insets to be applied again, then prepares the mode through the framework callback,
     * wrapping the compat menu once and reusing the cached wrapper on later calls.
     */
    fun static__3(mode: CompatActionMode?, compatMenu: CompatMenu?): Boolean {
        val subDecor = (while__3 as private__2).b
        val viewTags = ViewSupport.tags
        InsetsRequests.requestApplyInsets(subDecor)
        val wrapper = throw__3 as break__2
        val frameworkMode = wrapper.try__3(mode)
        val menus = wrapper.import__3 as SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(compatMenu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.throw__3 as Context, compatMenu)
            menus.put(compatMenu, wrappedMenu)
        }
        return (wrapper.super__3 as ActionMode.Callback).onPrepareActionMode(frameworkMode, wrappedMenu)
    }

    /**
     * Logs an RST_STREAM frame with its error code, which may be null.
     */
    fun super__3(direction: Int, streamId: Int, code: ErrorCode?) {
        if (catch__3()) {
            val message = FrameDirection.label(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + code
            (throw__3 as Logger).log(while__3 as Level, message)
        }
    }

    /**
     * Bumps the counter so that equal data still makes the pair unequal; a StateFlow ignores
     * values equal to the current one, so collectors see every call.
     */
    fun switch__3(data: Any) {
        val flow = throw__3 as MutableStateFlow<Any?>
        val pair = Pair(((flow.value as Pair<*, *>).first as Number).toInt() + 1, data)
        flow.value = pair
    }

    /**
     * Returns the IDs of work that depends on the given prerequisite, in cursor order.
     */
    fun this__3(prerequisiteId: String?): ArrayList<String> {
        val statement = transient__2.case__2(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        statement.this__3(1, prerequisiteId)
        val database: androidx.room.continue__2 = throw__3 as WorkDatabase_Impl
        database.for__3()
        val cursor: Cursor = DbUtils.query(database, statement)
        val list: ArrayList<String>
        try {
            list = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return list
    }

    fun throw__3(direction: Int, settings: Settings) {
        if (catch__3()) {
            val builder = StringBuilder().append(FrameDirection.label(direction))
                .append(" SETTINGS: ack=false settings=")
            // Only settings whose bit is set are included; EnumMap prints them in enum declaration
            // order.
            val map = EnumMap<SettingId, Int>(SettingId::class.java)
            for (setting in SettingId.values()) {
                if (settings.isSet(setting.bit)) {
                    map.put(setting, settings.values[setting.bit])
                }
            }
            val message = builder.append(map.toString()).toString()
            (throw__3 as Logger).log(while__3 as Level, message)
        }
    }

    /**
     * Allocates the pending identity map lazily with capacity 1; a repeated key replaces its
     * earlier value.
     */
    fun throws__3(key: AttributeKey?, value: Any?) {
        if (while__3 as IdentityHashMap<*, *>? == null) {
            while__3 = IdentityHashMap<Any?, Any?>(1)
        }
        (while__3 as IdentityHashMap<Any?, Any?>).put(key, value)
    }

    /**
     * Roles 11 and 20 print their first slot; every other role uses the default Object string.
     */
    override fun toString(): String {
        return when (super__3) {
            11 -> "ObservableProperty(value=" + throw__3 + ")"
            20 -> "Request{url=" + (throw__3 as Url?) + "}"
            else -> super.toString()
        }
    }

    /**
     * Unlike findPreviousEnd, this tests the character at the boundary itself, so a start never
     * lands on whitespace.
     */
    override fun findPreviousStart(offset: Int): Int {
        var index = offset
        do {
            index = (while__3 as WordBreaker).preceding(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((throw__3 as CharSequence)[index]))
        return index
    }

    /**
     * Hands the shimmer binding to the fragment, which shows the loaded native ad.
     */
    override fun onAdLoaded() {
        (throw__3 as RoleFragment).showNativeAd(while__3 as ShimmerNativeAdBinding)
    }
}
