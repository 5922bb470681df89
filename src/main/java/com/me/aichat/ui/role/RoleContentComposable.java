package com.me.aichat.ui.role;

import androidx.compose.runtime.f0_2;
import androidx.compose.runtime.p0_2;

import app.core.ModifierCompanion;

import java.util.List;

import kotlin.Unit;

import app.function.TriFunction;

public final class RoleContentComposable implements TriFunction {
    public final RoleViewModel viewModel;
    public final List items;
    public final p0_2 isLoadingState;

    public RoleContentComposable(RoleViewModel viewModel, List items, p0_2 isLoadingState) {
        this.viewModel = viewModel;
        this.items = items;
        this.isLoadingState = isLoadingState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        boolean isMainLevel = ((Boolean) p1).booleanValue();
        androidx.compose.runtime.class_ composer = (androidx.compose.runtime.class_) p2;
        int p = ((Number) p3).intValue();
        int i = p;
        if ((p & 14) == 0) {
            i |= ((androidx.compose.runtime.throw__2) composer).this__3(isMainLevel) ? 4 : 2;
        }
        if ((i & 91) == 18) {
            androidx.compose.runtime.throw__2 composer1 = (androidx.compose.runtime.throw__2) composer;
            if (composer1.private__3()) {
                composer1.f();
                return Unit.INSTANCE;
            }
        }
        RoleViewModel currentViewModel = viewModel;
        if (isMainLevel) {
            androidx.compose.runtime.throw__2 composer1 = (androidx.compose.runtime.throw__2) composer;
            composer1.l(-1058862727);
            androidx.constraintlayout.compose.if__2.goto__3(ModifierCompanion.companionModifier, currentViewModel.backAction, composer1, 6);
            composer1.while__3(false);
        } else {
            androidx.compose.runtime.throw__2 composer1 = (androidx.compose.runtime.throw__2) composer;
            composer1.l(-1058675518);
            RoleScreenKt.RoleListSection(items, ((Boolean) isLoadingState.getValue()).booleanValue(), currentViewModel.loadAction, ((Boolean) ((f0_2) currentViewModel.loading).getValue()).booleanValue(), currentViewModel.searchAction, currentViewModel.navigator, composer1, 70);
            composer1.while__3(false);
        }
        return Unit.INSTANCE;
    }
}
