package com.me.aichat.ui.role;

import app.composable.ComposableLambda;

public abstract class RoleFragmentComposables {
    public static final ComposableLambda composable = new ComposableLambda(-1800611281, RetryButtonComposable.INSTANCE, false);
}
