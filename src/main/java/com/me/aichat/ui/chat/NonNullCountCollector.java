/*
 * A suspending filter that passes each emitted count to the wrapped collector only when it is
 * greater than zero. emit keeps its progress in a TextChatViewModel$special$$inlined$filter$1$2$1
 * frame. Label 0 means a fresh call that checks the value and may call the downstream emit. Label
 * 1 means the call is resuming after that downstream emit suspended. Any other label throws. Every
 * emitted value must be a Number, or the cast throws ClassCastException.
 */
package com.me.aichat.ui.chat;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import app.proxy.StringDecoder;

public final class NonNullCountCollector implements FlowCollector {
    public final FlowCollector $this_unsafeFlow;

    public NonNullCountCollector(FlowCollector collector) {
        this.$this_unsafeFlow = collector;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        TextChatViewModel$special$$inlined$filter$1$2$1 frame;
        resume:
        {
            // If the continuation is already such a frame with the sign bit of label set, the bit
            // is cleared and the frame is reused. Otherwise a new frame is created around this
            // collector and the continuation.
            if (continuation instanceof TextChatViewModel$special$$inlined$filter$1$2$1) {
                frame = (TextChatViewModel$special$$inlined$filter$1$2$1) continuation;
                int i = frame.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    frame.label = i - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new TextChatViewModel$special$$inlined$filter$1$2$1(this, continuation);
        }
        Object obj2 = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is an impossible state, so it throws
                // IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Resuming after the downstream emit: this rethrows that emit's failure if there was
            // one, otherwise it returns Unit.
            ResultKt.throwOnFailure(obj2);
        } else {
            ResultKt.throwOnFailure(obj2);
            // Only positive counts are passed downstream.
            if (((Number) obj).intValue() > 0) {
                // label is set to 1 before the downstream call, so a resume after suspension
                // enters the branch above. Example: 3 is forwarded, while 0 and -2 are dropped.
                frame.label = 1;
                // If the downstream emit suspends, the COROUTINE_SUSPENDED marker is passed up to
                // the caller unchanged.
                if (this.$this_unsafeFlow.emit(obj, frame) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
