/*
 * FlowCollector that maps each incoming PagingData with a PlaceholderProcessor bound to the view
 * model and emits the result downstream, as a resumable state machine. Its frame class stores the
 * label and the value it is resumed with. When the downstream emit suspends, the frame later marks
 * its label and calls emit again, which then skips the mapping and completes.
 */
package com.me.aichat.ui.history;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;

import kotlin.coroutines.Continuation;
import app.proxy.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HistoryPageMapper implements kotlinx.coroutines.flow.FlowCollector {
    public final kotlinx.coroutines.flow.FlowCollector downstream;
    public final HistoryViewModel viewModel;

    public HistoryPageMapper(kotlinx.coroutines.flow.FlowCollector downstream, HistoryViewModel viewModel) {
        this.downstream = downstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        HistoryViewModel$special$$inlined$map$1$2$1 frame;
        // Reuse the caller's frame when it is ours and flagged for resumption.
        reuse: {
            if (continuation instanceof HistoryViewModel$special$$inlined$map$1$2$1) {
                frame = (HistoryViewModel$special$$inlined$map$1$2$1) continuation;
                int label = frame.label;
                // The high bit marks a call that resumes a frame; subtracting MIN_VALUE restores
                // the real label, for example 1 | MIN_VALUE becomes 1.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new HistoryViewModel$special$$inlined$map$1$2$1(this, continuation);
        }
        final Object result = frame.result;
        final CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 1 is the state after the downstream emit, where only a failed result is rethrown;
        // a label other than 0 or 1 throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // First pass only: the incoming value is cast to PagingData and each page is passed
            // through the processor.
            PagingData mapped = PagingMaps.mapPage((PagingData) value, new PlaceholderProcessor(viewModel, null));
            // Must be set before emitting, so that if the downstream emit suspends, the later
            // resume lands at label 1.
            frame.label = 1;
            if (downstream.emit(mapped, frame) == suspend) {
                return suspend;
            }
        }
        return Unit.INSTANCE;
    }
}

/** The frame of HistoryPageMapper.emit: resuming it re-enters emit. */
final class HistoryViewModel$special$$inlined$map$1$2$1 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryPageMapper collector;

    HistoryViewModel$special$$inlined$map$1$2$1(HistoryPageMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resume flag, so emit takes over this frame rather than wrapping it in a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
