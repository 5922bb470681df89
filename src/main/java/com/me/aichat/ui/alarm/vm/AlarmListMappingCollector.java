/*
 * Forwards every k0_2 value arriving from upstream to the wrapped downstream collector after
 * mapping it with implements__2.case__2 and a new AlarmItemMapper bound to this$0. emit runs as a
 * two-state suspendable step: state 0 maps and emits, and state 1 resumes after the downstream
 * emit suspended.
 */
package com.me.aichat.ui.alarm.vm;

import androidx.paging.implements__2;
import androidx.paging.k0_2;

import app.proxy.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AlarmListMappingCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector $this_unsafeTransform$inlined;
    public final AlarmListViewModel this$0;

    public AlarmListMappingCollector(kotlinx.coroutines.flow.FlowCollector $this_unsafeTransform$inlined, AlarmListViewModel this$0) {
        this.$this_unsafeTransform$inlined = $this_unsafeTransform$inlined;
        this.this$0 = this$0;
    }

    @Override
    public final Object emit(Object value, u7.if__2 continuation) {
        AlarmListViewModel$special$$inlined$map$1$2$1 frame;
        // Reuse the caller's frame when it already belongs to this collector
        reuse: {
            if (continuation instanceof AlarmListViewModel$special$$inlined$map$1$2$1) {
                frame = (AlarmListViewModel$special$$inlined$map$1$2$1) continuation;
                int label = frame.label;
                // A set sign bit marks a frame handed back for resumption; clearing it restores
                // the real label and reuses the frame instead of allocating a new one.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new AlarmListViewModel$special$$inlined$map$1$2$1(this, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                // Labels other than 0 or 1 are invalid and throw.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            k0_2 pagingData = (k0_2) value;
            k0_2 mapped = implements__2.case__2(pagingData, new AlarmItemMapper(this.this$0, null));
            // Set before calling downstream so that, if emit suspends, resumption enters state 1
            // and only checks the result.
            frame.label = 1;
            if (this.$this_unsafeTransform$inlined.emit(mapped, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
