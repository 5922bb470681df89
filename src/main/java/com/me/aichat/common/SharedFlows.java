/*
 * Holds process-wide flows and a channel, created once in the static initializer and shared by
 * referring to these static fields. indexState starts at -1 and flagState at false. languageState
 * starts at whatever SettingsStore.readFlag() returns when the class loads.
 */
package com.me.aichat.common;

import cache.ComposeHelpers;
import events.EventChannel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.settings.SettingsStore;

public abstract class SharedFlows {

    /**
     * With replay 0 and buffer 0, emit suspends until every current subscriber has taken the
     * value. With no subscribers, the value is dropped.
     */
    public static final MutableSharedFlow eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public static final EventChannel stateSource;
    public static final MutableSharedFlow replayFlow;
    public static final MutableSharedFlow bufferedFlow;
    public static final MutableStateFlow indexState;
    public static final MutableStateFlow flagState;
    public static final MutableSharedFlow tickFlow;
    public static final MutableStateFlow languageState;
    public static final MutableSharedFlow signalFlow;

    static {
        ComposeHelpers.createChannel(0, 7, null);
        stateSource = ComposeHelpers.createChannel(0, 7, null);
        // One extra buffer slot lets a single emission proceed without suspending, but late
        // subscribers receive nothing.
        replayFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        // Replay 1 means each new subscriber immediately receives the latest emitted value.
        bufferedFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        indexState = StateFlowKt.MutableStateFlow(-1);
        flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        tickFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        languageState = StateFlowKt.MutableStateFlow(SettingsStore.readFlag());
        signalFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
