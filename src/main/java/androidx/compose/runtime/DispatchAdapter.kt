/*
 * Gathers many listener and callback interfaces in one class. The constructor that is chosen fixes
 * kind and target, and each callback casts target to the type it expects before delegating to it.
 * Only apply, onDismissed and onClosed branch on kind; the other callbacks ignore it, so each
 * instance must be paired only with callbacks that fit its target. The size constructor, increment
 * and collect together keep per-table version counters in a MutableStateFlow.
 */
package androidx.compose.runtime

import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import analytics.EventTracker
import androidx.activity.result.ActivityResult
import androidx.paging.LoadType
import closing.CloseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.internal.play_billing.zzco
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.navigation.NavigationBarView
import com.google.common.collect.I4_2
import com.google.common.collect.J4_2
import com.google.common.collect.k3_2
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.hjq.permissions.OnPermissionCallback
import com.me.aichat.base.chat.BaseChatActivity
import com.me.aichat.google.ad.open_ad.OpenAdActivity
import com.me.aichat.ui.launcher.LauncherActivity
import com.me.aichat.ui.subscription.SubscriptionActivity
import coroutines.PendingResult
import coroutines.PendingResultImpl
import app.proxy.StringDecoder
import dismissal.DismissListener
import encoding.Base64Codec
import image.Image
import java.util.concurrent.locks.Lock
import kotlinx.coroutines.flow.MutableStateFlow
import memorycache.CacheKey
import memorycache.CacheValue
import memorycache.StrongCache
import menu.MenuBuilder
import menu.MenuCallback
import permission.PermissionPrefs
import result.ActivityResultHandler
import stream.ClientStream
import stream.StreamState
import tracing.TaskTracer
import transform.EntryTransform
import transport.Headers
import androidx.lifecycle.viewmodel.CreationExtras
import weakcache.WeakCache
import widget.TextViewHelper

/**
 * Serves many unrelated callbacks; [kind] selects the behaviour and [target] holds the object
 * the callbacks work on.
 */
@Suppress("UNCHECKED_CAST")
class DispatchAdapter : ProductDetailsResponseListener, ActivityResultHandler, zabz,
    com.google.android.material.button.if__2, EntryTransform, MenuCallback, DismissListener,
    ObjectConstructor<Any?>, CloseListener, OnPermissionCallback, StrongCache {

    /**
     * The constructors set this to 1, 4, 6 or 9, or to the value the caller passes.
     */
    @JvmField
    val kind: Int

    /**
     * Callbacks cast this to their own expected type, so pairing an instance with a callback that
     * expects a different type fails with ClassCastException at the first cast.
     */
    @JvmField
    var target: Any? = null

    constructor(marker: Char, kind: Int) {
        this.kind = kind
    }

    /**
     * kind is fixed at 9, and the cast to zzco? lets a null throw__3 through.
     */
    constructor(source: androidx.paging.j1_2) {
        kind = 9
        target = source.throw__3 as zzco?
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * marker only tells this overload apart from the (target, kind) one; kind 7 starts with an
     * empty HashSet, and any other kind constructs a break__2 from this adapter.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        when (kind) {
            7 -> target = HashSet<Any?>()
            else -> target = androidx.work.impl.model.break__2(this)
        }
    }

    constructor(
        store: androidx.lifecycle.ViewModelStore,
        factory: androidx.lifecycle.ViewModelProvider.Factory,
        defaultCreationExtras: CreationExtras,
    ) {
        kind = 1
        val provider = androidx.lifecycle.ViewModelProvider(store, factory, defaultCreationExtras)
        target = provider
    }

    constructor(view: TextView) {
        kind = 6
        target = TextViewHelper(view)
    }

    /** Holds one version counter per table, all starting at 0. */
    constructor(size: Int) {
        // The array length fixes the number of tables for good, because increment always copies
        // with the same length.
        kind = 4
        target = MutableStateFlow(IntArray(size))
    }

    override fun apply(input: Any?): Any? {
        // For kind 15, a map entry becomes a k3_2 built from the entry and target. Every other
        // kind reads a column keyed by input through two import__3 steps.
        when (kind) {
            15 -> {
                val entry = input as Map.Entry<*, *>
                val transformer = target as androidx.recyclerview.widget.interface__2
                return k3_2(entry, transformer)
            }
            else -> return ((target as I4_2).import__3 as J4_2).import__3.column(input)
        }
    }

    override fun onDismissed() {
        // Kind 18 calls prepareFinish and then finish on the chat activity, kind 19 passes the ad
        // activity to launchNext, and any other kind finishes a SubscriptionActivity; onClosed
        // repeats these three branches.
        when (kind) {
            18 -> {
                BaseChatActivity.activeCount
                val activity = target as BaseChatActivity
                activity.prepareFinish()
                activity.finish()
            }
            19 -> {
                val activity = target as OpenAdActivity
                activity.placement.value as String
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                OpenAdActivity.launchNext(activity)
            }
            else -> (target as SubscriptionActivity).finish()
        }
    }

    /**
     * Returns false for every menu and item.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        NavigationBarView.public__3
        val navigationBarView = target as NavigationBarView
        return false
    }

    /**
     * Picks a hint flow from break__2 by ordinal: ordinal 1 reads super__3, ordinal 2 reads
     * throw__3, and ordinal 0 or any other value throws IllegalArgumentException.
     */
    fun hintFor(loadType: LoadType): kotlinx.coroutines.flow.i0_2 {
        val ordinal = loadType.ordinal
        val handler = target as androidx.work.impl.model.break__2
        val flow: kotlinx.coroutines.flow.i0_2 = when (ordinal) {
            1 -> (handler.super__3 as androidx.paging.synchronized__2).for__3
            2 -> (handler.throw__3 as androidx.paging.synchronized__2).for__3
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
        return flow
    }

    /**
     * Stored entries go only to the WeakCache in target; in keeping with that, get returns null,
     * remove returns false, getSize returns 0, and clear and trimToSize do nothing.
     */
    override fun set(key: CacheKey, image: Image, extras: Map<*, *>, size: Long) {
        (target as WeakCache).set(key, image, extras, size)
    }

    override fun clear() {}

    override fun onClosed() {
        when (kind) {
            18 -> {
                BaseChatActivity.activeCount
                val activity = target as BaseChatActivity
                activity.prepareFinish()
                activity.finish()
            }
            19 -> {
                val activity = target as OpenAdActivity
                activity.placement.value as String
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                OpenAdActivity.launchNext(activity)
            }
            else -> (target as SubscriptionActivity).finish()
        }
    }

    override fun trimToSize(size: Long) {}

    /** Adds one to the version of every table in [tableIds]. */
    fun increment(tableIds: Set<Int>) {
        // With an empty set nothing is published, so collectors see no new value.
        if (tableIds.isEmpty()) {
            return
        }
        // Compare-and-set loop: it copies the current snapshot, bumps the listed slots, and
        // retries if another thread published first. For example, versions [3, 0, 5] with tableIds
        // {0, 2} become [4, 0, 6]; ids outside 0 until size are ignored.
        do {
            val versions = target as MutableStateFlow<IntArray>
            val current = versions.value
            val length = current.size
            // A fresh array is required because an IntArray compares by identity, so editing
            // current in place would leave the flow value unchanged in the eyes of compareAndSet
            // and collectors.
            val updated = IntArray(length)
            for (i in 0 until length) {
                updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
            }
        } while (!versions.compareAndSet(current, updated))
    }

    /**
     * The response code is forwarded, with the intent extras, only when the activity has a
     * receiver. A log line is written when resultCode is not -1 (Activity.RESULT_OK) or the
     * response code is not 0, and the activity finishes in every case.
     */
    override fun onActivityResult(value: Any?) {
        val result = value as ActivityResult
        val activity = target as ProxyBillingActivityV2
        val data = result.data
        val responseCode = zze.zzf(data, "ProxyBillingActivityV2").if__4
        val receiver = activity.native__3
        if (receiver != null) {
            receiver.send(responseCode, data?.extras)
        }
        val resultCode = result.resultCode
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: " + resultCode +
                    " and billing's responseCode: " + responseCode
            )
        }
        activity.finish()
    }

    override fun goto__3(typeface: Typeface) {
        val helper = target as com.google.android.material.internal.for__2
        if (helper.while__3(typeface)) {
            helper.catch__3(false)
        }
    }

    override fun getSize(): Long {
        return 0L
    }

    /**
     * The path is "/" plus the full method name. With a payload, the stream is switched to GET and
     * the Base64 payload is appended after "?"; for example, method a/b with bytes 1, 2, 3 gives
     * "/a/b?AQID".
     */
    fun writeHeaders(headers: Headers, payload: ByteArray?) {
        TaskTracer.startTask()
        try {
            var path = "/" + (target as ClientStream).method.fullMethodName
            if (payload != null) {
                (target as ClientStream).useGet = true
                path = path + "?" + Base64Codec.DEFAULT.encode(payload)
            }
            // Headers are sent while the stream state's lock is held, so this send cannot
            // interleave with other code that takes the same lock.
            synchronized((target as ClientStream).state.lock) {
                StreamState.sendHeaders((target as ClientStream).state, headers, path)
            }
        } catch (e: Throwable) {
            // A failure while reaching TaskTracer.impl is attached as suppressed, so the original
            // exception e is the one that propagates.
            try {
                TaskTracer.impl.javaClass
            } catch (e1: Throwable) {
                e.addSuppressed(e1)
            }
            throw e
        }
        TaskTracer.impl.javaClass
    }

    /**
     * Never returns normally, since a StateFlow collection ends only by cancellation or an
     * exception; the collector receives the current version array and then each newer one.
     */
    suspend fun collect(collector: androidx.room.d_2): Nothing {
        (target as MutableStateFlow<IntArray>).collect(collector)
    }

    /**
     * After the interface default runs and an event is tracked, PermissionPrefs stays disabled
     * only when doNotAskAgain is true and it was already disabled; every other case enables it.
     */
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        super<OnPermissionCallback>.onDenied(permissions, doNotAskAgain)
        val event = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        EventTracker.track(event, detail)
        if (doNotAskAgain) {
            if (!PermissionPrefs.isEnabled()) {
                PermissionPrefs.setEnabled(false)
                return
            }
        }
        PermissionPrefs.setEnabled(true)
    }

    /**
     * Only when allGranted is true does the launcher's view model proceed, PermissionPrefs get
     * enabled and an event get tracked; a partial grant changes nothing here.
     */
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (allGranted) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            (target as LauncherActivity).getViewModel().proceed()
            PermissionPrefs.setEnabled(true)
            val event = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val detail = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            EventTracker.track(event, detail)
        }
    }

    /**
     * The list must be an ArrayList at runtime or the cast throws ClassCastException before the
     * pending result is completed.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: MutableList<ProductDetails>,
    ) {
        val deferred: PendingResult = target as PendingResultImpl
        val details = productDetailsList as ArrayList<ProductDetails>
        deferred.complete(com.android.billingclient.api.ProductDetailsResult(billingResult, details))
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

    fun notifyRangeInserted(start: Int, count: Int) {
        (target as androidx.recyclerview.widget.c).if__4.case__2(start, count)
    }

    override fun remove(key: CacheKey): Boolean {
        return false
    }

    fun notifyRangeRemoved(start: Int, count: Int) {
        (target as androidx.recyclerview.widget.c).if__4.else__3(start, count)
    }

    override fun get(key: CacheKey): CacheValue? {
        return null
    }

    /**
     * UnsafeAllocator creates the instance without running a constructor; any failure is rethrown
     * as a RuntimeException that names the type and keeps the cause.
     */
    override fun construct(): Any? {
        val type = target as Class<*>
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of " + type +
                    ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    /**
     * Stores the failure result and calls try__3 while finally__3 is held; the unlock in finally
     * also runs if try__3 throws. zab does the same with RESULT_SUCCESS.
     */
    override fun zaa(result: ConnectionResult) {
        val client = target as com.google.android.gms.common.api.internal.for__2
        client.finally__3.lock()
        try {
            client.default__3 = result
            com.google.android.gms.common.api.internal.for__2.try__3(client)
        } finally {
            client.finally__3.unlock()
        }
    }

    override fun zab(bundle: Bundle?) {
        val client = target as com.google.android.gms.common.api.internal.for__2
        client.finally__3.lock()
        try {
            client.default__3 = ConnectionResult.RESULT_SUCCESS
            com.google.android.gms.common.api.internal.for__2.try__3(client)
        } finally {
            client.finally__3.unlock()
        }
    }

    /**
     * Toggles extends__3 under the lock. When it is set, the method clears it, passes the
     * suspension to throw__3 and drops both stored results. When it is clear, the method sets it
     * and reports onConnectionSuspended to import__3, so back-to-back calls alternate branches
     * unless other code changes extends__3.
     */
    override fun zac(cause: Int, isLost: Boolean) {
        val client = target as com.google.android.gms.common.api.internal.for__2
        val lock: Lock = client.finally__3
        val unlockTarget: Lock = client.finally__3
        lock.lock()
        try {
            if (client.extends__3) {
                client.extends__3 = false
                client.throw__3.zac(cause, isLost)
                client.default__3 = null
                client.throws__3 = null
            } else {
                client.extends__3 = true
                client.import__3.onConnectionSuspended(cause)
            }
        } finally {
            unlockTarget.unlock()
        }
    }
}
