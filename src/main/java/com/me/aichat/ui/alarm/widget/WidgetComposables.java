package com.me.aichat.ui.alarm.widget;

public abstract class WidgetComposables {
    public static final lambdas.ComposableLambda widgetRenderLambda = new lambdas.ComposableLambda(-48953171, WidgetRenderFunction.INSTANCE, false);
}
