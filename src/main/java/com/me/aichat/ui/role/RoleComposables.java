/*
 * Holds one static ComposableLambda that wraps the empty RoleComposableLambda under a fixed key,
 * not tracked, so every caller reuses the same instance.
 */
package com.me.aichat.ui.role;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RoleComposables {
    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-1260309526, false, RoleComposableLambda.INSTANCE);
}
