/*
 * Holds state for several unrelated roles in one class, picked by the constructor and recorded in
 * `type`, so `target`, `extra`, `holder` and `closed` mean different things per role. Roles
 * include a spatializer listener, a custom-tab intent builder (`buildLaunchArgs`), a storage
 * editor (`getItem`, `commit`), a track-target wrapper that caches type-3 tracks, and a key/value
 * list printed by `toString`. Each method casts the fields to the types its role's constructor
 * stored and throws ClassCastException on an instance of another role. In the storage role, calls
 * must precede `commit`, because `commit` sets `closed` and later calls then throw.
 */
package app.session

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.Spatializer
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.SparseArray
import androidx.media3.exoplayer.finally__2
import androidx.work.impl.model.case_
import app.audio.AudioServices
import app.customtabs.ActivityOptionsFactory
import app.customtabs.ActivityOptionsSetter
import app.customtabs.LocaleProvider
import app.customtabs.SessionToken
import app.host.Node
import app.executor.ThreadListener
import app.di.scope.ShapeAndCollectionFactory
import app.io.stream.Item
import app.sets.ItemSet
import app.files.Storage
import app.files.StorageSession
import rendering.Buffer2
import rendering.Task2
import app.track.FrameSink
import app.track.TrackEvent
import app.track.TrackTarget
import app.util.Checks
import app.util.HandlerFactory
import paging.runner.TaskQueue
import app.util.Util
import app.wrappers.CachedTrack
import app.wrappers.TrackFactory
import com.google.common.reflect.instanceof__2
import java.util.ArrayList
import java.util.Arrays
import kotlin.math.sqrt

class CustomTabSession : TrackTarget {

    // Selects which role this instance plays; the other fields are interpreted accordingly.
    @JvmField
    val type: Int

    /**
     * Main object of the role: a Spatializer, Intent, StorageSession, wrapped TrackTarget,
     * application Context, class name or scratch object.
     */
    @JvmField
    val target: Any?
    @JvmField
    var extra: Any? = null
    /**
     * Second slot: a spatializer callback, ActivityOptions, Storage, track cache, handler or list
     * tail, depending on `type`.
     */
    @JvmField
    var holder: Any? = null
    /**
     * Flag whose meaning depends on the role: immersive audio enabled, instant apps allowed,
     * editor already committed, a non-type-3 track seen, or omit null values in `toString`.
     */
    @JvmField
    var closed: Boolean = false

    constructor(activityContext: Context?, callback: SpatializerOwner?) {
        type = 0
        val am: AudioManager? = if (activityContext == null) null else AudioServices.getAudioManager(activityContext)
        // Without an AudioManager, or on a restricted device, every field stays empty and no
        // listener is registered.
        if (am == null || Util.isRestrictedDevice(activityContext!!)) {
            this.target = null
            this.closed = false
            this.extra = null
            this.holder = null
        } else {
            val spatializer: Spatializer = am.spatializer
            this.target = spatializer
            // A level of 0 means the device reports no immersive audio support.
            this.closed = spatializer.immersiveAudioLevel != 0
            this.holder = SpatializerCallback(callback)
            val callbackLooper = Looper.myLooper()
            // The constructor must run on a thread with a Looper, because state-change callbacks
            // are delivered through a Handler on it.
            Checks.checkNotNull(callbackLooper)
            val handler = Handler(callbackLooper)
            this.extra = handler
            val executor = ThreadListener(handler, 1)
            spatializer.addOnSpatializerStateChangedListener(executor, this.holder as SpatializerCallback)
        }
    }

    constructor(registry: SessionToken?) {
        type = 4
        target = Intent("android.intent.action.VIEW")
        extra = ShapeAndCollectionFactory(10)
        closed = true
        // Without a session token the intent gets no package or session binder; `buildLaunchArgs`
        // later adds a null session binder instead.
        val it = registry ?: return

        val intent = target as Intent
        intent.setPackage(it.component.packageName)
        val binder = it.callback.asBinder()
        val extras = Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", binder)
        intent.putExtras(extras)
    }

    constructor(storage: Storage, session: StorageSession?) {
        type = 6
        holder = storage
        target = session
        // One flag per item position, set by `getItem`; only positions 0 and 1 are valid.
        extra = BooleanArray(2)
    }

    constructor(handshakeSettings: TrackTarget?, chunkSupplier: TrackFactory?) {
        type = 5
        target = handshakeSettings
        extra = chunkSupplier
        // Caches one CachedTrack per track id for type-3 tracks; see `getTrackOutput`.
        holder = SparseArray<CachedTrack>()
    }

    constructor(context: Context, handlerLooper: Looper, listenerLooper: Looper, listener: finally__2, clock: HandlerFactory) {
        type = 3
        target = context.applicationContext
        holder = clock.createHandler(handlerLooper, null)
        extra = androidx.media3.exoplayer.if__2(
            this, clock.createHandler(listenerLooper, null), listener)
    }

    constructor(className: String?) {
        type = 7
        // One entry serves as both head (`extra`) and tail (`holder`), so the list starts empty
        // and `toString` skips this head.
        val dataEntry = instanceof__2(20, false)
        extra = dataEntry
        holder = dataEntry
        closed = false
        target = className
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            4 -> {
                target = Intent("android.intent.action.VIEW")
                extra = ShapeAndCollectionFactory(10)
                closed = true
            }
            2 -> {
                target = Any()
                extra = ArrayList<Any?>()
                holder = ArrayList<Any?>()
                closed = true
            }
            else -> {
                // Any type other than 4 or 2, including 0 passed here, gets two 4x4 float matrices
                // and a buffer.
                target = FloatArray(16)
                extra = FloatArray(16)
                holder = Buffer2(6, 0.toByte())
            }
        }
    }

    /**
     * Intended for the type-4 role: `target` must be the VIEW Intent.
     */
    fun buildLaunchArgs(): case_ {
        val intent = target as Intent
        // Makes sure the session extra exists even when no session token was given, using a null
        // binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val extras = Bundle()
            extras.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(extras)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", closed)
        // Cast only checks that `extra` holds the factory and throws otherwise.
        extra as ShapeAndCollectionFactory
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val locale = LocaleProvider.languageTags()
        if (!TextUtils.isEmpty(locale)) {
            val headers: Bundle =
                if (intent.hasExtra("com.android.browser.headers")) {
                    intent.getBundleExtra("com.android.browser.headers")!!
                } else {
                    Bundle()
                }
            // An Accept-Language header already set by the caller is kept; otherwise the current
            // locale tags are added to the existing or new headers bundle.
            if (!headers.containsKey("Accept-Language")) {
                headers.putString("Accept-Language", locale)
                intent.putExtra("com.android.browser.headers", headers)
            }
        }
        if (Build.VERSION.SDK_INT >= 34) {
            // ActivityOptions are created lazily once and reused by later calls; below API 34
            // `holder` may stay null, giving a null options bundle.
            if (holder == null) {
                holder = ActivityOptionsFactory.create()
            }
            ActivityOptionsSetter.apply(holder as ActivityOptions?, false)
        }
        val options = holder as ActivityOptions?
        val launchOptionsBundle = if (options != null) options.toBundle() else null
        return case_(intent, launchOptionsBundle)
    }

    @Suppress("UNCHECKED_CAST")
    override fun markAllClosed() {
        (target as TrackTarget).markAllClosed()
        // Cached wrappers are flagged only after at least one non-type-3 track has been requested.
        if (!closed) return
        val chunkExtractors = holder as SparseArray<CachedTrack>
        var i = 0
        while (i < chunkExtractors.size()) {
            chunkExtractors.valueAt(i).tracksEnded = true
            i++
        }
    }

    override fun onEvent(event: TrackEvent) {
        (target as TrackTarget).onEvent(event)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getTrackOutput(trackId: Int, trackType: Int): FrameSink {
        val handshakeSettings = target as TrackTarget
        // Tracks of other types go straight to the wrapped target and mark `closed`.
        if (trackType != 3) {
            closed = true
            return handshakeSettings.getTrackOutput(trackId, trackType)
        }
        val chunkExtractors = holder as SparseArray<CachedTrack>
        val existing = chunkExtractors.get(trackId)
        // Repeated requests for the same id return the same wrapper, so each type-3 track is
        // wrapped once.
        if (existing != null) return existing
        val newWrapper = CachedTrack(
            handshakeSettings.getTrackOutput(trackId, trackType),
            extra as TrackFactory?)
        chunkExtractors.put(trackId, newWrapper)
        return newWrapper
    }

    override fun toString(): String {
        return when (type) {
            7 -> {
                // `closed` is false from the constructor, so by default entries with null values
                // are printed too; Node entries are always printed.
                val omitEmpty = closed
                val sb = StringBuilder(32)
                sb.append(target as String?)
                sb.append('{')
                var sep = ""
                var entry = (extra as instanceof__2).import__3 as instanceof__2?
                while (entry != null) {
                    val value: Any? = entry.throw__3
                    if (entry is Node || value != null || !omitEmpty) {
                        sb.append(sep)
                        sep = ", "
                        val key = entry.while__3 as String?
                        if (key != null) sb.append(key).append('=')
                        if (value != null && value.javaClass.isArray) {
                            // Array values are wrapped so deepToString handles primitive arrays,
                            // then the outer brackets are cut off; an IntArray of 1 and 2 gives
                            // "[[1, 2]]" and then "[1, 2]".
                            val a = arrayOf(value)
                            val deep = Arrays.deepToString(a)
                            sb.append(deep, 1, deep.length - 1)
                        } else {
                            sb.append(value)
                        }
                    }
                    entry = entry.import__3 as instanceof__2?
                }
                sb.append('}')
                sb.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Boolean, long, int and double values are stored as their string form in Node entries.
     */
    fun putBoolean(key: String, value: Boolean) = putString(key, value.toString())

    fun putLong(value: Long, key: String) = putString(key, value.toString())

    // Appends an entry to the linked list whose head is `extra` and tail is `holder`.
    fun putString(key: String, value: String?) {
        // New entry is linked after the current tail and becomes the new tail; the order of
        // insertion is the order printed.
        val entry: instanceof__2 = Node(20, false)
        (holder as instanceof__2).import__3 = entry
        holder = entry
        entry.throw__3 = value
        entry.while__3 = key
    }

    fun putInt(value: Int, key: String) = putString(key, value.toString())

    fun putDouble(key: String, value: Double) = putString(key, value.toString())

    /**
     * Unlike the string setters, keeps the value object itself, so arrays are expanded when
     * printed.
     */
    fun putObject(value: Any?, key: String) {
        val entry = instanceof__2(20, false)
        (holder as instanceof__2).import__3 = entry
        holder = entry
        entry.throw__3 = value
        entry.while__3 = key
    }

    fun commit(async: Boolean) {
        val storage = holder as Storage
        // Runs under the storage lock so the closed check, the editor comparison and the apply are
        // atomic.
        synchronized(storage.lock) {
            if (closed) throw IllegalStateException("editor is closed")
            val state = target as StorageSession
            val otherSnapshot = state.currentEditor
            // Changes are applied only if this editor is still the session's current one;
            // otherwise commit just closes it.
            if (otherSnapshot == this) {
                Storage.applyEditor(storage, this, async)
            }
            // Set even when nothing was applied, so any later commit or `getItem` throws.
            closed = true
        }
    }

    fun flush() {
        // Posts at most one task per time the flag is set; the flag is cleared until something
        // sets it again.
        if (!closed) return
        (holder as TaskQueue).post(Task2(this, 10))
        closed = false
    }

    fun getItem(position: Int): Item {
        val storage = holder as Storage
        val item: Item
        synchronized(storage.lock) {
            if (closed) throw IllegalStateException("editor is closed")
            val booleans = extra as BooleanArray
            // Records which positions were accessed; a position outside 0..1 throws before the
            // item is read.
            booleans[position] = true
            val current = target as StorageSession
            item = current.items[position] as Item
            // Adds the item to the storage's editor items while the lock is still held.
            ItemSet.add(storage.editorItems, item)
        }
        return item
    }

    companion object {
        @JvmStatic
        fun setRotationMatrix(out: FloatArray, rotationVector: FloatArray) {
            // Starts from identity and fills only indices 0, 2, 8 and 10, the x-z block of a
            // column-major 4x4 matrix, giving a rotation about the y axis.
            Matrix.setIdentityM(out, 0)
            val sin2 = rotationVector[8] * rotationVector[8] + rotationVector[10] * rotationVector[10]
            // Normalizes by the length of the two source entries: for entry 8 equal to 3 and entry
            // 10 equal to 4, the length is 5, giving 0.8, 0.6, -0.6 and 0.8; if both entries are
            // 0, the results are NaN.
            val sinTheta = sqrt(sin2.toDouble()).toFloat()
            out[0] = rotationVector[10] / sinTheta
            out[2] = rotationVector[8] / sinTheta
            out[8] = -rotationVector[8] / sinTheta
            out[10] = rotationVector[10] / sinTheta
        }
    }
}
