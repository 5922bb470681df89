package com.me.aichat.common;

import cache.ComposeHelpers;
import events.EventChannel;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.j0_2;
import kotlinx.coroutines.flow.w0_2;
import app.settings.SettingsStore;

public abstract class SharedFlows {

    public static final i0_2 eventFlow = j0_2.for__3(0, 0, null, 7);
    public static final EventChannel stateSource;
    public static final i0_2 replayFlow;
    public static final i0_2 bufferedFlow;
    public static final w0_2 indexState;
    public static final w0_2 flagState;
    public static final i0_2 tickFlow;
    public static final w0_2 languageState;
    public static final i0_2 signalFlow;

    static {
        ComposeHelpers.createChannel(0, 7, null);
        stateSource = ComposeHelpers.createChannel(0, 7, null);
        replayFlow = j0_2.for__3(0, 1, null, 4);
        bufferedFlow = j0_2.for__3(1, 0, null, 6);
        indexState = j0_2.new__3(-1);
        flagState = j0_2.new__3(Boolean.FALSE);
        tickFlow = j0_2.for__3(1, 0, null, 6);
        languageState = j0_2.new__3(SettingsStore.readFlag());
        signalFlow = j0_2.for__3(0, 0, null, 7);
    }
}
