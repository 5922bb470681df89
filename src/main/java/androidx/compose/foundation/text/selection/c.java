/*
 * Packs five unrelated roles into one class, chosen by the constructor and recorded in super__3.
 * The roles are a selection layout (0), a pointer lookup (1), a factory of object constructors for
 * reflective instance creation (2), a listener for a subchannel transport (3) and a lock-guarded
 * holder of a scheduled future (4). The shared fields while__3, import__3 and throw__3 hold
 * different things in each role. Each method casts them to the types of one role, so calling it on
 * an object of another role fails on a cast or on a null. In the transport role, goto__3 must run
 * before this__3, because this__3 checks the flag that goto__3 sets.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.D_2;
import androidx.paging.j1_2;

import checks.Preconditions;

import collection.Container;

import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import defaults.DefaultConstructor;

import errors.FailingConstructor;

import failures.ErrorConstructor;

import instances.InstanceConstructor;

import io.grpc.ChannelLogger.ChannelLogLevel;

import records.RecordHelper;

import reflection.ReflectionHelper;

import rpc.Logger;
import rpc.Registration;
import rpc.SerialExecutor;
import rpc.Status;

import transport.CallbackTask;
import transport.DispatchTask;
import transport.FlingAnimator;
import app.tracking.InternalSubchannel;
import transport.TransportTracker;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ScheduledFuture;

public final class c implements TransportTracker {
    /**
     * Role tag set once by the constructor: 0 selection layout, 1 pointer lookup, 2 constructor
     * factory, 3 transport listener, 4 future holder; toString switches on it.
     */
    public final int super__3;
    /**
     * Per role: selection info (0), pointer list holder (1), access filter list (2), subchannel
     * (3), stored future (4).
     */
    public Object import__3;
    /**
     * Per role: start-handle flag (0), JDK Unsafe permission (2), shutdown-seen flag (3), or the
     * flag that blocks storing a future (4).
     */
    public boolean throw__3;
    /**
     * Per role: the selection (0), owner container (1), map of registered instance creators (2),
     * transport (3), or the lock object (4).
     */
    public final Object while__3;

    public c(boolean isStartHandle, super__2 selection, const__2 info) {
        this.super__3 = 0;
        this.throw__3 = isStartHandle;
        this.while__3 = selection;
        this.import__3 = info;
    }

    public c(Map instanceCreators, boolean useJdkUnsafe, List accessFilters) {
        this.super__3 = 2;
        this.while__3 = instanceCreators;
        this.throw__3 = useJdkUnsafe;
        this.import__3 = accessFilters;
    }

    /**
     * The shutdown flag starts false and is only set by goto__3.
     */
    public c(InternalSubchannel subchannel, FlingAnimator transport) {
        this.super__3 = 3;
        this.import__3 = subchannel;
        this.throw__3 = false;
        this.while__3 = transport;
    }

    public c(Container owner, androidx.work.impl.model.case_ pointers) {
        this.super__3 = 1;
        this.while__3 = owner;
        this.import__3 = pointers;
    }

    /**
     * The future slot starts null and the flag starts false, so case__2 stores futures until
     * something sets throw__3.
     */
    public c(Object lock) {
        this.super__3 = 4;
        this.while__3 = lock;
    }

    /**
     * Returns an error message for interfaces and abstract classes and null for concrete ones.
     * Interfaces are tested first because their modifiers also carry the abstract bit, so the
     * order decides which message an interface gets.
     */
    public static String for__3(Class<?> rawType) {
        int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: "
                    .concat(rawType.getName());
        } else if (!Modifier.isAbstract(modifiers)) {
            return null;
        } else {
            return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    .concat(rawType.getName());
        }
    }

    /**
     * Holds the lock in while__3 so the flag check and the store happen together with respect to
     * other code synchronizing on the same lock; once throw__3 is true, later futures are dropped.
     */
    public void case__2(ScheduledFuture future) {
        synchronized (this.while__3) {
            if (!this.throw__3) {
                this.import__3 = future;
            }
        }
    }

    /**
     * Does not touch the subchannel directly; it queues a q_2 runnable with the in-use value on
     * the subchannel's serial executor, so the change runs in executor order.
     */
    public void else__3(boolean inUse) {
        FlingAnimator transport = (FlingAnimator) this.while__3;
        InternalSubchannel subchannel = (InternalSubchannel) this.import__3;
        androidx.lifecycle.q_2 runnable = new androidx.lifecycle.q_2(subchannel, transport, inUse);
        subchannel.executor.execute(runnable);
    }

    /**
     * Sets the shutdown flag before queueing the DispatchTask. this__3 asserts this flag, so
     * terminating without a prior shutdown fails the state check.
     */
    public void goto__3(Status status) {
        InternalSubchannel subchannel = (InternalSubchannel) this.import__3;
        subchannel.logger.log(ChannelLogLevel.INFO, "{0} SHUTDOWN with {1}",
                ((FlingAnimator) this.while__3).getLogId(), InternalSubchannel.describe(status));
        this.throw__3 = true;
        DispatchTask task = new DispatchTask(15, this, status);
        subchannel.executor.execute(task);
    }

    /**
     * Scans the pointer list in order and uses the first entry whose if__4 passes
     * native__2.case__2 with the position. It returns that entry's this__3, or false when no entry
     * matches or the list is empty.
     */
    public boolean if__4(long position) {
        ArrayList pointers = (ArrayList) ((androidx.work.impl.model.case_) this.import__3).super__3;
        int size = pointers.size();
        Object found = null;
        for (int i = 0; i < size; i++) {
            Object candidate = pointers.get(i);
            if (androidx.compose.ui.input.pointer.native__2.case__2(
                    ((androidx.compose.ui.input.pointer.static__2) candidate).if__4, position)) {
                found = candidate;
                break;
            }
        }
        androidx.compose.ui.input.pointer.static__2 match = (androidx.compose.ui.input.pointer.static__2) found;
        return match != null
                ? match.this__3
                : false;
    }

    /**
     * Chooses how to create instances of the token's type, trying in order: special enum
     * collections, the class's own no-args constructor, default collection and map
     * implementations, an error for abstract types, and finally Unsafe-based creation or a
     * failure, depending on the access filter.
     */
    public ObjectConstructor new__3(TypeToken token) {
        Map instanceCreators = (Map) this.while__3;
        Type type = token.type;
        if (instanceCreators.get(type) != null) {
            throw new ClassCastException();
        }
        Class rawType = token.rawType;
        if (instanceCreators.get(rawType) != null) {
            throw new ClassCastException();
        }

        ObjectConstructor specialConstructor;
        // EnumSet and EnumMap get constructors built from the full generic type rather than the
        // raw class, since an instance of either depends on its enum type argument.
        if (EnumSet.class.isAssignableFrom(rawType)) {
            specialConstructor = new androidx.recyclerview.widget.interface__2(type, 13);
        } else if (rawType == EnumMap.class) {
            specialConstructor = new j1_2(type, 15);
        } else {
            specialConstructor = null;
        }
        if (specialConstructor != null) {
            return specialConstructor;
        }

        // One access decision for the raw class is derived from the filter list and reused for
        // both the no-args constructor check and the final fallback.
        ReflectionAccessFilter.FilterResult filterResult =
                com.google.gson.internal.try__2.case__2((List) this.import__3);

        ObjectConstructor defaultConstructor;
        // The labelled blocks give two exits: break created leaves with defaultConstructor already
        // chosen, while break noConstructor falls through and sets it to null so the collection
        // and map defaults are tried.
        created:
        {
            noConstructor:
            {
                // Abstract classes and interfaces skip the no-args search entirely and continue to
                // the collection, map and error branches.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor constructor;
                    try {
                        constructor = rawType.getDeclaredConstructor();
                    } catch (NoSuchMethodException ignored) {
                        break noConstructor;
                    }
                    ReflectionAccessFilter.FilterResult allow = ReflectionAccessFilter.FilterResult.ALLOW;
                    // Without full access, the constructor is refused when super__2.if__4.if__4
                    // rejects it, or when everything is blocked and the constructor is not public.
                    // The refusal is returned as a FailingConstructor holding the message rather
                    // than thrown here.
                    if (filterResult != allow
                            && (!com.google.gson.internal.super__2.if__4.if__4(null, constructor)
                            || (filterResult == ReflectionAccessFilter.FilterResult.BLOCK_ALL
                            && !Modifier.isPublic(constructor.getModifiers())))) {
                        String exceptionMessage =
                                "Unable to invoke no-args constructor of "
                                        + rawType
                                        + "; constructor is not accessible and "
                                        + "ReflectionAccessFilter does not permit making it accessible. Register an "
                                        + "InstanceCreator or a TypeAdapter for this type, change the visibility "
                                        + "of the constructor or adjust the access filter.";
                        defaultConstructor = new FailingConstructor(exceptionMessage, 5);
                        break created;
                    }

                    // Only full access tries setAccessible. A failure there is turned into a
                    // message and returned inside an if__2 constructor, so the caller gets a
                    // constructor object in every case.
                    if (filterResult == allow) {
                        RecordHelper recordHelper = ReflectionHelper.helper;
                        String exceptionMessage;
                        try {
                            constructor.setAccessible(true);
                            exceptionMessage = null;
                        } catch (Exception exception) {
                            exceptionMessage =
                                    "Failed making constructor '"
                                            + ReflectionHelper.constructorToString(constructor)
                                            + "' accessible; either increase its visibility or write a custom "
                                            + "InstanceCreator or TypeAdapter for its declaring type: "
                                            + exception.getMessage();
                        }

                        if (exceptionMessage != null) {
                            defaultConstructor = new com.android.billingclient.api.if__2(exceptionMessage, 3);
                            break created;
                        }
                    }
                    // Reached with full access after setAccessible succeeded, or with partial
                    // access when the filter checks passed; in the partial case setAccessible is
                    // never called.
                    defaultConstructor = new j1_2(constructor, 16);
                    break created;
                }
            }
            defaultConstructor = null;
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }

        // Subtypes are tested before their supertypes, since the first match wins. For example,
        // NavigableSet is an interface, so it skips the no-args step, then matches SortedSet and
        // gets DefaultConstructor(4) instead of the plain Set choice.
        if (Collection.class.isAssignableFrom(rawType)) {
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new DefaultConstructor(4);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new InstanceConstructor(5);
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new DefaultConstructor(5);
            } else {
                return new InstanceConstructor(6);
            }
        }

        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap is also a ConcurrentMap and a SortedMap, so it has to be
            // checked first.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new DefaultConstructor(6);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new InstanceConstructor(7);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new DefaultConstructor(7);
            } else if (type instanceof ParameterizedType && !String.class.isAssignableFrom(
                    new TypeToken<>(((ParameterizedType) type).getActualTypeArguments()[0]).rawType)) {
                // maps whose key type is not a String
                return new InstanceConstructor(8);
            } else {
                // Covers raw Map types and maps keyed by String; for example Map<String, Integer>
                // lands here, while Map<Integer, String> takes the branch above.
                return new DefaultConstructor(8);
            }
        }

        // Only non-collection, non-map types reach this check, so an abstract List type was
        // already served above and never gets this error.
        String exceptionMessage = for__3(rawType);

        if (exceptionMessage != null) {
            return new ErrorConstructor(exceptionMessage, 2);
        }

        // With full access, a type without a usable no-args constructor is created through D_2
        // only when JDK Unsafe use was enabled at construction; otherwise the message explains how
        // to proceed.
        if (filterResult == ReflectionAccessFilter.FilterResult.ALLOW) {
            if (!this.throw__3) {
                exceptionMessage =
                        "Unable to create instance of "
                                + rawType
                                + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator "
                                + "or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of "
                                + "JDK Unsafe may fix this problem.";
                return new com.android.billingclient.api.if__2(exceptionMessage, 2);
            }

            return new D_2(rawType, 17);
        }

        // Any partial or blocking access decision ends here, because reflection and Unsafe are
        // both off the table.
        exceptionMessage =
                "Unable to create instance of "
                        + rawType
                        + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an "
                        + "InstanceCreator or a TypeAdapter for this type or adjust the access filter to "
                        + "allow using reflection.";
        return new FailingConstructor(exceptionMessage, 4);
    }

    /**
     * Requires goto__3 to have run first. It logs termination, removes the registry entry keyed by
     * the transport's log id, and queues an in-use false update on the executor. With no listeners
     * it queues a CallbackTask and returns.
     */
    public void this__3() {
        Preconditions.checkState(this.throw__3, "transportShutdown() must be called before transportTerminated().");
        InternalSubchannel subchannel = (InternalSubchannel) this.import__3;
        Logger logger = subchannel.logger;
        ChannelLogLevel level = ChannelLogLevel.INFO;
        Object[] args = new Object[1];
        FlingAnimator transport = (FlingAnimator) this.while__3;
        args[0] = transport.getLogId();
        logger.log(level, "{0} Terminated", args);
        Registration removed = (Registration) subchannel.registry.entries.remove(
                Long.valueOf(transport.getLogId().id));
        androidx.lifecycle.q_2 runnable = new androidx.lifecycle.q_2(subchannel, transport, false);
        SerialExecutor executor = subchannel.executor;
        executor.execute(runnable);
        Iterator it = subchannel.listeners.iterator();
        if (!it.hasNext()) {
            executor.execute(new CallbackTask(this, 1));
            return;
        }
        if (it.next() == null) {
            transport.release();
            throw null;
        }
        throw new ClassCastException();
    }

    @Override
    public String toString() {
        // Only the selection role and the factory role have their own text; the factory prints its
        // creator map, and every other role uses Object.toString.
        switch (this.super__3)
        {
            case 0:
                return "SingleSelectionLayout(isStartHandle=" +
                        this.throw__3 +
                        ", crossed=" +
                        this.try__3() +
                        ", info=\n\t" +
                        (const__2) this.import__3 +
                        ")";
            case 2:
                return ((Map) this.while__3).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Compares info.if__4 with info.for__3: smaller gives NOT_CROSSED, larger gives CROSSED, equal
     * gives COLLAPSED. For example 3 and 7 give NOT_CROSSED, while 5 and 5 give COLLAPSED.
     */
    public CrossStatus try__3() {
        const__2 info = (const__2) this.import__3;
        int n = info.if__4;
        int n2 = info.for__3;
        CrossStatus crossStatus;
        CrossStatus crossStatus2;
        if (n < n2) {
            crossStatus2 = CrossStatus.NOT_CROSSED;
        } else {
            if (n > n2) {
                crossStatus = CrossStatus.CROSSED;
            } else {
                crossStatus = CrossStatus.COLLAPSED;
            }
            crossStatus2 = crossStatus;
        }
        return crossStatus2;
    }
}
