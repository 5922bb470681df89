/*
 * Function with no arguments that builds a new Alpha from the stored long on every call, so each
 * caller gets its own instance.
 */
package com.me.aichat.ui.main;

import kotlin.jvm.functions.Function0;

import app.graphics.Alpha;

public final class LongFactory implements Function0 {
    public final long durationMillis;

    public LongFactory(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override public final Object invoke() { return new Alpha(durationMillis); }
}
