/*
 * Bridges an android.os.OutcomeReceiver callback to a Kotlin coroutine Continuation. The inherited
 * AtomicBoolean starts false, and the first onResult or onError flips it with compareAndSet. The
 * continuation is therefore resumed at most once, and later callbacks are dropped.
 */
package compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public final class OutcomeReceiverContinuation extends AtomicBoolean implements OutcomeReceiver {

    @NotNull
    private final Continuation<Object> continuation;

    public OutcomeReceiverContinuation(Continuation<Object> callback) {
        super(false);
        this.continuation = callback;
    }

    @Override
    // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            Continuation<Object> continuation2 = this.continuation;
            Result.Companion companion = Result.Companion;
            // Wraps the throwable as a failed Result, so the suspended caller resumes by throwing
            // it.
            continuation2.resumeWith(ResultKt.createFailure(th));
        }
    }

    @Override
    // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            // The raw result object resumes the caller as a successful value.
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
