/*
 * Composable body that draws one row for each entry in items, in list order, and marks the row
 * whose position equals the index reported by selectedIndexState. Each row gets a remembered click
 * callback built from its index and onIndexSelect. It also gets a full-width background 40dp tall
 * in the stored color and shared shape. Its content comes from RoleValueComposable, built from the
 * item, onItemClick and the index. An empty list draws nothing.
 */
package com.me.aichat.ui.role;

import androidx.compose.foundation.layout.K_2;
import androidx.compose.material3.l_2;

import app.anim.transition.IndexedCallback;
import app.chat.model.SelectableItem;
import app.core.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.di.scope.ShapeAndCollectionFactory;

import app.composable.ComposableLambdaFactory;

import app.unit.Dimens;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.graphics.ColorUtils;

import pager.ChatUiState;

import app.layout.CursorUtil;

public final class RoleItemsComposable implements Function2 {
    public final List items;
    public final ChatUiState selectedIndexState;
    public final Function1 onIndexSelect;
    public final long backgroundColor;
    public final Function1 onItemClick;

    public RoleItemsComposable(List items, ChatUiState selectedIndexState, Function1 onIndexSelect, long backgroundColor, Function1 onItemClick) {
        this.items = items;
        this.selectedIndexState = selectedIndexState;
        this.onIndexSelect = onIndexSelect;
        this.backgroundColor = backgroundColor;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // 0xb masks this call's change bits; 2 means nothing changed, so when skipping is allowed
        // the whole list keeps its previous drawing.
        if ((((Number) p2).intValue() & 0xb) == 2) {
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            if (composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        int index = 0;
        for (Object item : items) {
            int i = index + 1;
            // A negative index means the count went past Integer.MAX_VALUE and wrapped, which
            // throwIndexOverflow reports instead of carrying on with negative positions.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            SelectableItem sel = (SelectableItem) item;
            // Positions are unique, so at most one row is selected; a reported index of -1 or one
            // past the end selects no row.
            boolean selected = selectedIndexState.selectedIndex() == index;
            androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
            composer1.startReplaceableGroup(131333186);
            // The callback is rebuilt only when onIndexSelect or the index differs from the last
            // composition. Using | rather than || makes both changed calls run, so the composer
            // records both values.
            boolean invalid = composer1.changed(onIndexSelect) | composer1.changed(index);
            Object rememberedIfa = composer1.rememberedValue();
            // Empty marks a slot that was never written, so the first composition always creates
            // the callback.
            if (invalid || rememberedIfa == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedIfa = new IndexedCallback(index, 1, onIndexSelect);
                composer1.updateRememberedValue(rememberedIfa);
            }
            Function0 ifa = (Function0) rememberedIfa;
            composer1.endReplaceableGroup();
            // Full-width row, 40dp tall, with the item background color and shape
            Modifier fillWidthPill = androidx.compose.foundation.layout.new__2.switch__3(K_2.native__3(K_2.case__2(Modifier.Companion, 1.0f)), 0f, 0f, 10, 0f, 11);
            Modifier natModifier = CursorUtil.applyModifier(fillWidthPill, Dimens.dp(40));
            // Every row takes the same shape from ColorUtils.factory, so all rows share one
            // outline.
            ShapeAndCollectionFactory shape = ColorUtils.factory;
            Modifier backgroundPill = androidx.compose.foundation.native__2.case__2(natModifier, backgroundColor, shape);
            Modifier padded8 = ComposedModifierKt.applyPadding(backgroundPill, 2.0f);
            // Each row receives its selected flag, its remembered callback and the padded
            // background, with content from a remembered lambda keyed by -205509223 that wraps
            // RoleValueComposable for this item and index.
            l_2.if__4(selected, ifa, padded8, false, 0L, 0L, null, ComposableLambdaFactory.rememberLambda(-205509223, new RoleValueComposable(sel, onItemClick, index), composer1), composer1, 12582912);
            index = i;
        }
        return Unit.INSTANCE;
    }
}
