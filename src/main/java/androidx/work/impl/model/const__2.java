/*
 * Holds two untyped slots, super__3 and throw__3, whose contents are fixed by the constructor that
 * built the instance, and implements many unrelated callback interfaces that each cast those slots
 * back to the types they expect. A method therefore works only on an instance made by the matching
 * constructor; a mismatched pairing fails at the cast with a ClassCastException. Paths include
 * billing connection callbacks that resolve a continuation, billing log events stamped with a
 * stored context and handed to a transport holder, a lock-guarded database open, backend class
 * discovery from service metadata, codec creation with cleanup on failure, and view-to-window
 * matrix composition.
 */
package androidx.work.impl.model;

import A.E_2;
import A.F_2;

import B.synchronized__2;

import G1.implements__2;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.layout.extends__2;
import androidx.compose.ui.node.TreeSet;
import androidx.compose.ui.platform.c;
import androidx.compose.ui.platform.z_2;
import androidx.room.package__2;

import com.android.billingclient.api.strictfp__2;
import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.zzl;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.auth.zzf;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzjz;
import com.google.android.gms.internal.play_billing.zzkd;
import com.google.android.gms.internal.play_billing.zzku;
import com.google.android.gms.internal.play_billing.zzli;
import com.google.android.gms.internal.play_billing.zzlk;
import com.google.android.gms.internal.play_billing.zzlq;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.instanceof__2;
import com.me.aichat.R;
import com.me.aichat.base.chat.BaseTextChatActivity;
import com.me.aichat.common.view.shimmer.ShimmerFrameLayout;

import grpc.transport.A_2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.channels.FileChannel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import m.interface__2;
import m.private__2;

import n2.finally__2;

import app.host.continue__2;

public final class const__2 implements RemoteCall, F_2, z_2, H2.for__2, strictfp__2, k6.new__2, d.const__2, k4.if__2, k6.for__2, finally__2, com.android.billingclient.api.try__2, v1.break__2 {
    /**
     * First slot; its type depends on the constructor used, and each method that reads it casts it
     * back to that type.
     */
    public Object super__3;
    /**
     * Second slot; often a companion or cache for super__3, such as the backend map that
     * throw__3(String) fills lazily.
     */
    public Object throw__3;

    public const__2() {
    }

    /**
     * Generic pairing; the caller decides what the two slots hold, and that must match the methods
     * later called on this instance.
     */
    public const__2(Object obj, Object obj2) {
        this.super__3 = obj;
        this.throw__3 = obj2;
    }

    /**
     * Builds a billing logger: throw__3 becomes a transport holder and super__3 the log context
     * that each logged event is stamped with.
     */
    public const__2(Context context, zzku logContext) {
        E0.goto__2 transport = new E0.goto__2(4);
        try {
            Y3.native__2.for__3(context);
            // Initializes the transport runtime for this context, then asks it for a factory; the
            // factory exposes its supported encodings, its backend and its runtime.
            instanceof__2 factory = Y3.native__2.if__4().new__3(W3.if__2.case__2);
            V3.for__2 encoding = new V3.for__2("proto");
            new c0.new__2(1);
            Set supported = (Set) factory.throw__3;
            // Only the proto encoding is used; if the factory does not list it, the
            // IllegalArgumentException is caught below like any other setup failure.
            if (!supported.contains(encoding)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, supported));
            }
            Y3.catch__2 backend = (Y3.catch__2) factory.while__3;
            Y3.native__2 runtime = (Y3.native__2) factory.import__3;
            // Assembles the event transport from backend, encoding and runtime and stores it in
            // the holder.
            throws__2 eventTransport = new throws__2();
            eventTransport.super__3 = backend;
            eventTransport.throw__3 = encoding;
            eventTransport.while__3 = runtime;
            transport.while__3 = eventTransport;
        } catch (Throwable th) {
            // A failure anywhere in setup only sets the holder's flag instead of propagating, so
            // construction completes and the holder carries the failure.
            transport.throw__3 = true;
        }
        this.throw__3 = transport;
        this.super__3 = logContext;
    }

    /**
     * Database opener: throw__3 holds the configuration read by this__3(String), and super__3
     * holds the delegate passed with it.
     */
    public const__2(package__2 package__2, H2.for__2 for__2) {
        this.throw__3 = package__2;
        this.super__3 = for__2;
    }

    /**
     * Maps an anchor index to the side name kept in throw__3: -2 start, -1 end, 0 left, 1 right;
     * any other value also falls back to start. For example, i5 = 1 stores right.
     */
    public const__2(int i5, i0.goto__2 container) {
        this.super__3 = container;
        String str = "start";
        if (i5 != -2) {
            if (i5 != -1) {
                if (i5 != 0) {
                    if (i5 == 1) {
                        str = "right";
                    }
                } else {
                    str = "left";
                }
            } else {
                str = "end";
            }
        }
        this.throw__3 = str;
    }

    /**
     * Case 24 stores only the context; every other value also sets throw__3 to null, which
     * throw__3(String) reads as a backend map not yet loaded.
     */
    public const__2(Context context, int i5) {
        switch (i5) {
            case 24:
                this.super__3 = context;
                break;
            default:
                this.throw__3 = null;
                this.super__3 = context;
                break;
        }
    }

    /**
     * Selects preset slot contents: 5 gives two Rects, 7 only a fresh Object in throw__3, and any
     * value other than 5, 6 or 7 gives two I3.for__2 instances, the pair that class__2 and
     * import__3 work on.
     */
    public const__2(int i5) {
        switch (i5) {
            case 5:
                this.super__3 = new Rect();
                this.throw__3 = new Rect();
                break;
            case 6:
                this.super__3 = new c5.case_();
                this.throw__3 = new throw_.package__2(16);
                break;
            case 7:
                this.throw__3 = new Object();
                break;
            default:
                this.super__3 = new I3.for__2(1);
                this.throw__3 = new I3.for__2(1);
                break;
        }
    }

    /**
     * Pairs a transport object with its scheduled future, which final__3 later flags and cancels;
     * the future is passed through a check labelled future before being stored.
     */
    public const__2(A_2 a_2, ScheduledFuture scheduledFuture) {
        this.super__3 = a_2;
        continue__2.class__2(scheduledFuture, "future");
        this.throw__3 = scheduledFuture;
    }

    /**
     * The list is copied into an ImmutableList but the int array is kept as given, so later writes
     * to the array show through throw__3.
     */
    public const__2(ImmutableList immutableList, int[] iArr) {
        this.super__3 = ImmutableList.copyOf(immutableList);
        this.throw__3 = iArr;
    }

    /**
     * Adds a constraint entry under the target's side name from throw__3 in its container: an
     * array of the anchor's identifier text, the anchor side name, the margin, and a gone margin
     * fixed at 0.
     */
    public static void native__3(const__2 target, androidx.constraintlayout.compose.else__2 anchor, float margin, int defaults) {
        // Bit 2 of defaults marks the margin as not supplied, so it resets to 0; for example,
        // defaults = 2 gives margin 0 whatever was passed.
        if ((defaults & 2) != 0) {
            margin = 0;
        }
        float goneMargin = 0;
        int anchorIndex = anchor.for__3;
        // Same index-to-name mapping as the (int, container) constructor: -2 start, -1 end, 0
        // left, 1 right, and anything else start.
        String anchorName = "start";
        if (anchorIndex != -2) {
            if (anchorIndex != -1) {
                if (anchorIndex == 1) {
                    anchorName = "right";
                } else if (anchorIndex == 0) {
                    anchorName = "left";
                }
            } else {
                anchorName = "end";
            }
        }
        i0.for__2 array = new i0.if__2(new char[0]);
        array.goto__3(i0.this__2.goto__3(anchor.if__4.toString()));
        array.goto__3(i0.this__2.goto__3(anchorName));
        array.goto__3(new i0.case_(margin));
        array.goto__3(new i0.case_(goneMargin));
        String name = (String) target.throw__3;
        ((i0.goto__2) target.super__3).finally__3(name, array);
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // Registers the geofencing request and pending intent held in the slots with the location
        // client, using a listener that completes the task source passed in.
        zzaz zzazVar = (zzaz) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        C4.final__2 listener = new C4.final__2(taskCompletionSource);
        zzazVar.zzv((GeofencingRequest) this.super__3, (PendingIntent) this.throw__3, listener);
    }

    @Override
    public void break__3() {
        // Shows the rewarded-ad error string through the activity held in super__3.
        BaseTextChatActivity baseTextChatActivity = (BaseTextChatActivity) this.super__3;
        com.me.aichat.common.import__2.if__4(baseTextChatActivity.a(), baseTextChatActivity.getString(R.string.rewarded_ad_show_error));
    }

    /**
     * Caps each key at seven items: the counts are cleared, then items are walked in order and
     * each item's key, from the key provider in super__3, is looked up in the count table; the
     * collection is trimmed in place. For example, ten items sharing one key leave the first
     * seven.
     */
    @Override
    public void case__2(E_2 items) {
        throw_.instanceof__2 counts = (throw_.instanceof__2) this.throw__3;
        counts.for__3();
        for (java.util.Iterator<?> it = items.iterator(); it.hasNext(); ) {
            Object item = it.next();
            Object key = ((extends__2) this.super__3).for__3(item);
            // A negative index means the key has not been seen yet, so its count starts at 0.
            int index = counts.if__4(key);
            int count;
            if (index >= 0) {
                count = counts.new__3[index];
            } else {
                count = 0;
            }
            // Items whose key has already been counted seven times are dropped
            if (count == 7) {
                it.remove();
                continue;
            }
            // The count is incremented before it is stored, so after the first item with a key the
            // table holds 1 for it.
            count++;
            counts.goto__3(count, key);
        }
    }

    /**
     * Passes fArr through private__2.try__3, then accumulates the view's transforms into it with
     * return__3.
     */
    @Override
    public void catch__3(View view, float[] fArr) {
        private__2.try__3(fArr);
        return__3(view, fArr);
    }

    /**
     * With z true the node is passed to catch__3 on both collections; otherwise only on the
     * throw__3 collection, and not at all when super__3's tree set already contains it.
     */
    public void class__2(synchronized__2 node, boolean z) {
        I3.for__2 for__2 = (I3.for__2) this.throw__3;
        I3.for__2 for__22 = (I3.for__2) this.super__3;
        if (z) {
            for__22.catch__3(node);
            for__2.catch__3(node);
            return;
        }
        if (((TreeSet) for__22.throw__3).contains(node)) {
            return;
        }
        for__2.catch__3(node);
    }

    /**
     * Runs the no-argument function stored in throw__3.
     */
    @Override
    public void const__3() {
        ((Function0) this.throw__3).invoke();
    }

    /**
     * Two items count as the same when the key provider in super__3 yields equal keys, compared
     * with null-aware equality.
     */
    @Override
    public boolean else__3(Object obj, Object obj2) {
        extends__2 keyProvider = (extends__2) this.super__3;
        return Intrinsics.areEqual(keyProvider.for__3(obj), keyProvider.for__3(obj2));
    }

    /**
     * Sets the flag on the transport object, then cancels the future without interrupting a task
     * that is already running.
     */
    public void final__3() {
        ((A_2) this.super__3).throw__3 = true;
        ((ScheduledFuture) this.throw__3).cancel(false);
    }

    /**
     * Forwards both arguments to the two-argument function in super__3 and returns its result.
     */
    @Override
    public Object goto__3(d.for__2 for__2, Object obj) {
        return ((Function2) this.super__3).invoke(for__2, obj);
    }

    @Override
    public void if__4(n1.return__2 return__2, G1.native__2 native__2, l7.new__2 new__2) {
    }

    /**
     * True when either collection's tree set still holds a node; false only when both are empty.
     */
    public boolean import__3() {
        return (((TreeSet) ((I3.for__2) this.throw__3).throw__3).isEmpty() && ((TreeSet) ((I3.for__2) this.super__3).throw__3).isEmpty()) ? false : true;
    }

    /**
     * Stops the shimmer on the placeholder layout, then empties the bound frame layout when a
     * binding exists.
     */
    @Override
    public void new__3() {
        V5.import__2 import__2 = (V5.import__2) this.throw__3;
        try {
            ((ShimmerFrameLayout) import__2.root.findViewById(R.id.shimmer_native_ad)).stopShimmer();
        } catch (Throwable th) {
            // The failure is wrapped and discarded, so the container below is cleared either way.
            ResultKt.createFailure(th);
        }
        V5.class_ binding = ((P6.final__2) this.super__3).binding;
        // A null binding leaves nothing to clear.
        ViewGroup frameLayout = binding == null ? null : (FrameLayout) binding.root;
        if (frameLayout != null) {
            frameLayout.removeAllViews();
            b8.for__2.transient__3(frameLayout);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // On disconnect, notifies the billing helper in super__3, then calls m(null) on the
        // continuation object held in throw__3.
        q6.while__2.if__4((q6.while__2) this.super__3);
        b8.for__2.while__3(new byte[0], new byte[0]);
        ((Q7.static__2) ((Q7.switch__2) this.throw__3)).m(null);
    }

    @Override
    public void onBillingSetupFinished(com.android.billingclient.api.BillingResult goto__2) {
        b8.for__2.while__3(new byte[0], new byte[0]);
        q6.while__2 while__2 = (q6.while__2) this.super__3;
        q6.while__2.if__4(while__2);
        b8.for__2.while__3(new byte[0], new byte[0]);
        // Response code 0 counts as success and resolves the continuation with TRUE; any other
        // code resolves it with the value read from the helper's case__2 field, so a failed setup
        // need not produce false.
        boolean z = goto__2.getResponseCode() == 0;
        Q7.switch__2 continuation = (Q7.switch__2) this.throw__3;
        if (z) {
            Q7.static__2 static__2Var = (Q7.static__2) continuation;
            static__2Var.this__3(Boolean.TRUE);
            static__2Var.m(null);
        } else {
            Boolean result = while__2.case__2.goto__3();
            Q7.static__2 static__2Var = (Q7.static__2) continuation;
            static__2Var.this__3(result);
            static__2Var.m(null);
        }
    }

    /**
     * Dispatches on the code in for__3: 0 posts a task carrying the if__4 value, any other code
     * posts a task carrying the code, both on the executor in throw__3 with the target from
     * super__3.
     */
    public void public__3(D0.this__2 this__2) {
        int i5 = this__2.for__3;
        C0.this__2 executor = (C0.this__2) this.throw__3;
        public_.import__2 import__2 = (public_.import__2) this.super__3;
        if (i5 == 0) {
            executor.execute(new D0.if__2(0, import__2, this__2.if__4));
        } else {
            executor.execute(new D0.for__2(i5, 0, import__2));
        }
    }

    /**
     * Recursively composes the transform from the top-most view down: the ancestors' steps go in
     * first, then this view's scroll is subtracted and its left and top added, and at the top-most
     * view the window location takes the place of left and top. For example, a view scrolled by 4
     * at left 10 adds x translations of -4 and then +10.
     */
    public void return__3(View view, float[] fArr) {
        ViewParent parent = view.getParent();
        float[] tmpMatrix = (float[]) this.super__3;
        if (parent instanceof View) {
            View view2 = (View) parent;
            // Recursion runs first so the ancestors' transforms are already in fArr before this
            // view's steps are multiplied in.
            return__3(view2, fArr);
            float f5 = -(float) view.getScrollX();
            float f6 = -(float) view.getScrollY();
            private__2.try__3(tmpMatrix);
            private__2.goto__3(f5, f6, 0.0F, tmpMatrix);
            c.for__3(fArr, tmpMatrix);
            float f7 = view.getLeft();
            float f8 = view.getTop();
            private__2.try__3(tmpMatrix);
            private__2.goto__3(f7, f8, 0.0F, tmpMatrix);
            c.for__3(fArr, tmpMatrix);
        } else {
            // At the top-most view throw__3 supplies a reusable two-int buffer for the window
            // location.
            int[] iArr2 = (int[]) this.throw__3;
            view.getLocationInWindow(iArr2);
            float f9 = -(float) view.getScrollX();
            float f10 = -(float) view.getScrollY();
            private__2.try__3(tmpMatrix);
            private__2.goto__3(f9, f10, 0.0F, tmpMatrix);
            c.for__3(fArr, tmpMatrix);
            float f11 = iArr2[0];
            float f12 = iArr2[1];
            private__2.try__3(tmpMatrix);
            private__2.goto__3(f11, f12, 0.0F, tmpMatrix);
            c.for__3(fArr, tmpMatrix);
        }
        // The view's own matrix is applied last, after its position, and skipped when it is the
        // identity.
        Matrix hostMatrix = view.getMatrix();
        if (hostMatrix.isIdentity()) {
            return;
        }
        interface__2.extends__3(hostMatrix, tmpMatrix);
        c.for__3(fArr, tmpMatrix);
    }

    /**
     * A null event is ignored; otherwise it is wrapped in a log record stamped with the stored log
     * context and handed to the transport holder, and any failure is only logged.
     */
    public void static__3(zzjz zzjzVar) {
        if (zzjzVar == null) {
            return;
        }
        try {
            zzli zzc = zzlk.zzc();
            zzc.zzo((zzku) this.super__3);
            zzc.zza(zzjzVar);
            ((E0.goto__2) this.throw__3).else__3((zzlk) zzc.zzf());
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Creates the codec by name inside a trace section, wraps it with handler threads from the two
     * suppliers, then configures it; on any exception the wrapper is released if it was built,
     * otherwise the bare codec, and the exception is rethrown.
     */
    @Override
    public B.z_2 for__3(C4.new__2 configuration) throws IOException {
        String codecName = ((v1.const__2) configuration.super__3).if__4;
        B.z_2 adapter = null;
        MediaCodec codec = null;
        try {
            Trace.beginSection("createCodec:" + codecName);
            codec = MediaCodec.createByCodecName(codecName);
            v1.try__2 callback = new v1.try__2(codec, (HandlerThread) ((v1.for__2) this.throw__3).get());
            adapter = new B.z_2(codec, (HandlerThread) ((v1.for__2) this.super__3).get(), callback, (throws__2) configuration.public__3);
            Trace.endSection();
            Surface surface = (Surface) configuration.import__3;
            // Flag 8 is passed only when there is no output surface, the codec info's this__3 flag
            // is set and n1.switch__2.if__4 is at least 35; otherwise flags are 0.
            int flags = surface == null && ((v1.const__2) configuration.super__3).this__3 && n1.switch__2.if__4 >= 35 ? 8 : 0;
            B.z_2.new__3(adapter, (MediaFormat) configuration.throw__3, surface, (MediaCrypto) configuration.native__3, flags);
            return adapter;
        } catch (Exception e) {
            // When the wrapper exists it is released instead of the codec directly.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    /**
     * Same flow as static__3, with the event set on the record through zzm.
     */
    public void switch__3(zzkd zzkdVar) {
        if (zzkdVar == null) {
            return;
        }
        try {
            zzli zzc = zzlk.zzc();
            zzc.zzo((zzku) this.super__3);
            zzc.zzm(zzkdVar);
            ((E0.goto__2) this.throw__3).else__3((zzlk) zzc.zzf());
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    /**
     * Opens a connection under two locks: a ReentrantLock for threads in this process and, when
     * enabled, a file lock; names other than :memory: are first resolved to the absolute database
     * path.
     */
    @Override
    public H2.if__2 this__3(String fileName) {
        try {
            package__2 config = (package__2) this.throw__3;
            if (!Intrinsics.areEqual(fileName, ":memory:")) {
                fileName = config.new__3.if__4.getDatabasePath(fileName).getAbsolutePath();
            }
            // The file lock is requested only for an on-disk database when neither config flag
            // if__4 nor for__3 is set.
            A2.if__2 lock = new A2.if__2(fileName, !config.if__4 && !config.for__3 && !Intrinsics.areEqual(fileName, ":memory:"));
            L6.const__2 onLocked = new L6.const__2(config, this, fileName, 1);
            Q7.return__2 onLockError = new Q7.return__2(fileName, 1);
            ReentrantLock threadLock = lock.if__4;
            threadLock.lock();
            try {
                case_ fileLock = lock.for__3;
                if (fileLock != null) {
                    try {
                        fileLock.static__3();
                    } catch (Throwable th) {
                        onLockError.invoke(th);
                        // onLockError handles the failure; throw null ends this path if it
                        // returns.
                        throw null;
                    }
                }
                try {
                    // The connection is opened while both locks are held.
                    Object connection = onLocked.invoke();
                    return (H2.if__2) connection;
                } finally {
                    // Release the file lock channel whether or not opening succeeded
                    if (fileLock != null) {
                        FileChannel channel = (FileChannel) fileLock.throw__3;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.throw__3 = null;
                            }
                        }
                    }
                }
            } finally {
                // The thread lock is released last, after the file channel, in reverse order of
                // acquisition.
                threadLock.unlock();
            }
        } catch (Throwable undeclared$) {
            // Checked exceptions are rethrown unchanged without being declared.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * On first call, builds a name-to-class map from the service's metadata and caches it in
     * throw__3, then instantiates the class registered for name through its no-argument
     * constructor; returns null when the name is unknown or the class cannot be loaded or created.
     */
    public CctBackendFactory throw__3(String name) {
        if ((Map) this.throw__3 == null) {
            Context context = (Context) this.super__3;
            BaseBundle metaData;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA, which makes metaData available on the
                    // returned info.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                    } else {
                        metaData = null;
                    }
                } else {
                    metaData = null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                metaData = null;
            }
            Map<String, String> backends;
            if (metaData == null) {
                backends = Collections.emptyMap();
            } else {
                HashMap<String, String> found = new HashMap<>();
                for (String key : metaData.keySet()) {
                    Object value = metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        // Values are comma-separated backend names, and blank parts are skipped;
                        // for example, key backend:FooFactory with value "a, b," maps a and b to
                        // FooFactory.
                        for (String part : ((String) value).split(",", -1)) {
                            String backendName = part.trim();
                            if (!backendName.isEmpty()) {
                                // Strip the "backend:" prefix to get the class name
                                found.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = found;
            }
            this.throw__3 = backends;
        }
        String className = (String) ((Map) this.throw__3).get(name);
        if (className == null) {
            return null;
        }
        try {
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // Each message is built and dropped; every failure ends in the null return below.
            new StringBuilder("Class ").append(className).append(" is not found.");
        } catch (IllegalAccessException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (InstantiationException e) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (NoSuchMethodException e) {
            "Could not instantiate ".concat(className);
        } catch (InvocationTargetException e) {
            "Could not instantiate ".concat(className);
        }
        return null;
    }

    /**
     * Same record flow as static__3 but with no null check on the event; any failure while
     * building or sending is caught and logged.
     */
    public void throws__3(zzlq zzlqVar) {
        try {
            E0.goto__2 logger = (E0.goto__2) this.throw__3;
            zzli zzc = zzlk.zzc();
            zzc.zzo((zzku) this.super__3);
            zzc.zzp(zzlqVar);
            logger.else__3((zzlk) zzc.zzf());
        } catch (Throwable th) {
            zze.zzm("BillingLogger", "Unable to log.", th);
        }
    }

    @Override
    public void try__3(n1.throw__2 data) {
        // Reads only table id 0 whose next byte has bit 128 set; each four-byte entry then gives a
        // 16-bit program number and a 13-bit PID, and each new PID for a nonzero program gets a
        // reader registered and counted.
        int tableId = data.static__3();
        if (tableId == 0) {
            int sectionFlags = data.static__3();
            if ((128 & sectionFlags) != 0) {
                // Skips six bytes to reach the entries.
                data.protected__3(6);
                // Entry count is data.if__4() divided by 4; for example 12 gives 3 entries, and
                // any remainder is dropped by integer division.
                int programCount = data.if__4() / 4;
                int i6 = 0;
                while (true) {
                    n2.private__2 reader = (n2.private__2) this.throw__3;
                    if (i6 < programCount) {
                        implements__2 scratch = (implements__2) this.super__3;
                        data.else__3(0, scratch.try__3, 4);
                        scratch.native__3(0);
                        int programNumber = scratch.break__3(16);
                        scratch.static__3(3);
                        // For program number 0 the 13-bit field is skipped, not registered.
                        if (programNumber == 0) {
                            scratch.static__3(13);
                        } else {
                            int pid = scratch.break__3(13);
                            // A PID already in the map keeps its existing reader, so a repeated
                            // entry registers and counts once.
                            if (reader.goto__3.get(pid) == null) {
                                reader.goto__3.put(pid, new n2.package__2(new androidx.recyclerview.widget.goto__2(reader, pid)));
                                reader.final__3++;
                            }
                        }
                        i6++;
                    } else {
                        // After the loop the entry for PID 0 is removed from the map.
                        reader.goto__3.remove(0);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void while__3() {
        // Hands the item in super__3 and the binding in throw__3 to q3.goto__2.throw__3.
        q3.goto__2.throw__3((P6.final__2) this.super__3, (V5.import__2) this.throw__3);
    }

    @Override
    public Object zza(IBinder iBinder) throws RemoteException, GoogleAuthException {
        // Calls the remote service with the string in super__3 and the options bundle; a true
        // booleanResult returns null, otherwise a GoogleAuthException is thrown with the Error
        // text, which may be null.
        zzf service = com.google.android.gms.internal.auth.zze.zzb(iBinder);
        Bundle options = (Bundle) this.throw__3;
        Bundle result = service.zzd((String) this.super__3, options);
        zzl.try__3(result);
        String string = result.getString("Error");
        if (result.getBoolean("booleanResult")) {
            return null;
        }
        throw new GoogleAuthException(string);
    }

    /**
     * Throws any Throwable as an unchecked type by generic erasure; the declared return type only
     * lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
