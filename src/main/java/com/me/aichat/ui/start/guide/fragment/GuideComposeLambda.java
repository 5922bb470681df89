/*
 * Compose content lambda that draws the guide screen or skips when recomposition allows it.
 */
package com.me.aichat.ui.start.guide.fragment;

import androidx.compose.foundation.layout.K_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.screens.ComposeScreenUtils;

public final class GuideComposeLambda implements Function2 {
    public static final GuideComposeLambda INSTANCE = new GuideComposeLambda();

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        // Standard Compose skip check: for example, flags of 2 give 2 & 11 == 2, so the group is
        // skipped if the composer is skipping; flags of 0 render the screen.
        if ((intValue & 11) == 2  && ((Composer) composer).getSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        } else {
            ComposeScreenUtils.GuideScreen(K_2.new__3, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
