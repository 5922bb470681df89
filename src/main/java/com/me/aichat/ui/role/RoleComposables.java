package com.me.aichat.ui.role;

import app.composable.ComposableLambda;

public abstract class RoleComposables {
    public static final ComposableLambda composable = new ComposableLambda(-1260309526, RoleComposableLambda.INSTANCE, false);
}
