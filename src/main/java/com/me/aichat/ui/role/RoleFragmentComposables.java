/*
 * Exposes one shared ComposableLambda, built once under a fixed key around
 * RetryButtonComposable.INSTANCE, so callers reuse a single instance.
 */
package com.me.aichat.ui.role;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RoleFragmentComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1800611281, false, RetryButtonComposable.INSTANCE);
}
