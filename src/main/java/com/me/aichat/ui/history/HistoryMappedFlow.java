/*
 * Flow of PagingData that collects a source flow through a collector chosen by kind, which maps
 * each page and passes it to the caller's collector. kind 0 selects HistoryPageMapper and any
 * other value selects HistoryPageCollector; both receive the same view model.
 */
package com.me.aichat.ui.history;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HistoryMappedFlow implements kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Object>> {
    public final int kind;
    public final kotlinx.coroutines.flow.Flow source;
    public final HistoryViewModel viewModel;

    public HistoryMappedFlow(kotlinx.coroutines.flow.Flow source, HistoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.source = source;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                HistoryPageMapper mapper = new HistoryPageMapper(collector, viewModel);
                final Object result = source.collect(mapper, continuation);
                // A suspension marker from the source is passed up unchanged so the caller
                // suspends; any finished result is reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                HistoryPageCollector pageCollector = new HistoryPageCollector(collector, viewModel);
                final Object result = source.collect(pageCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
