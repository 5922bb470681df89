/*
 * Holds one composable lambda built around WidgetRenderFunction.INSTANCE; it is created once when
 * the class loads and shared by every caller.
 */
package com.me.aichat.ui.alarm.widget;

public abstract class WidgetComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda widgetRenderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-48953171, false, WidgetRenderFunction.INSTANCE);
}
