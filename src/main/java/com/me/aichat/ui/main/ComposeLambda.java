/*
 * Adapts a stored modifier, key, change value and force flag into a two-argument composable
 * function that forwards them, along with the composer supplied at call time, to
 * CursorUtil.render. Keeping the values in final fields lets recomposition repeat the same render
 * call with identical arguments.
 */
package com.me.aichat.ui.main;

import androidx.compose.runtime.switch__2;

import androidx.compose.ui.Modifier;
import app.layout.CursorUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final Modifier content;
    public final int key;
    public final int changed;
    public final boolean force;
    public final int changedFlags;

    public ComposeLambda(Modifier content, int key, int changed, boolean force, int changedFlags) {
        this.content = content;
        this.key = key;
        this.changed = changed;
        this.force = force;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Number) p2).intValue();
        // The saved flags have their lowest bit forced on before they pass through
        // switch__2.protected__3, so a changedFlags of 6 is sent as 7 and a changedFlags of 7
        // stays 7.
        int p = switch__2.protected__3(changedFlags | 1);
        CursorUtil.render(content, key, changed, force, composer, p);
        return Unit.INSTANCE;
    }
}
