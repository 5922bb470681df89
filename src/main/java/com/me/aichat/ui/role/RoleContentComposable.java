/*
 * Three-argument composable body that chooses what the role screen shows from a Boolean passed at
 * call time. When the flag is true, it draws a view bound to the view model's back action.
 * Otherwise it draws RoleListSection from the stored items and loading state plus the view model's
 * loading flag and its load, search and navigation handlers. Each branch sits in its own
 * replaceable group with a distinct key, so switching branches replaces the content instead of
 * reusing it.
 */
package com.me.aichat.ui.role;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import app.function.TriFunction;

public final class RoleContentComposable implements TriFunction {
    public final RoleViewModel viewModel;
    public final List items;
    public final State isLoadingState;

    public RoleContentComposable(RoleViewModel viewModel, List items, State isLoadingState) {
        this.viewModel = viewModel;
        this.items = items;
        this.isLoadingState = isLoadingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean isMainLevel = ((Boolean) p1).booleanValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int p = ((Number) p3).intValue();
        int i = p;
        // When the caller passed no change bits for the Boolean (low bits 0), the composer
        // compares it itself and records 4 if it changed or 2 if it did not.
        if ((p & 14) == 0) {
            i |= ((androidx.compose.runtime.Composer) composer).this__3(isMainLevel) ? 4 : 2;
        }
        // Mask 91 keeps the bits for the Boolean and the composer. For example, p of 16 with an
        // unchanged Boolean gives i = 18, so the body is skipped when skipping is allowed.
        if ((i & 91) == 18) {
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            if (composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        RoleViewModel currentViewModel = viewModel;
        if (isMainLevel) {
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            composer1.startReplaceableGroup(-1058862727);
            androidx.constraintlayout.compose.if__2.goto__3(Modifier.Companion, currentViewModel.backAction, composer1, 6);
            composer1.endReplaceableGroup();
        } else {
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            composer1.startReplaceableGroup(-1058675518);
            // isLoadingState comes from the stored State and the loading flag from the view
            // model's MutableState; reading both during composition makes this branch recompose
            // when either value changes.
            RoleScreenKt.RoleListSection(items, ((Boolean) isLoadingState.getValue()).booleanValue(), currentViewModel.loadAction, ((Boolean) ((MutableState) currentViewModel.loading).getValue()).booleanValue(), currentViewModel.searchAction, currentViewModel.navigator, composer1, 70);
            composer1.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
