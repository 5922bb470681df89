/*
 * Composable content lambda for PermissionDialog. Variant 0 renders a ChatBubble driven by the
 * dialog's accessibilityState, and any other variant renders one driven by overlayState, both with
 * the same fixed colour and flags. Each call returns Unit.
 */
package com.me.aichat.common.view.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import animation.LayoutComposablesKt;
import colors.ColorUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionDialogContent implements Function2 {

    public final int variant;

    public final PermissionDialog dialog;

    public PermissionDialogContent(PermissionDialog dialog, int variant) {
        super();
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.variant) {
            case 0:
                Composer composer = (Composer)composerArg;
                int changed = ((Number)changedArg).intValue();
                // If the change bits masked by 11 equal 2, no relevant input changed. In that
                // case, when the composer allows skipping, the group is skipped and the earlier
                // output stays.
                if ((changed & 11) != 2 || !((Composer)composer).getSkipping()) {
                    // Reading the Boolean from the MutableState subscribes this scope to it, so a
                    // change to accessibilityState recomposes the bubble.
                    LayoutComposablesKt.ChatBubble((Boolean)((MutableState)this.dialog.accessibilityState).getValue(), 0.0F, 0.0F, 0.0F, 0L, 0L, ColorUtils.colorOf(4292403711L), true, Modifier.Companion, composer, 114819072);
                } else {
                    ((Composer)composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            default:
                Composer overlayComposer = (Composer)composerArg;
                int overlayChanged = ((Number)changedArg).intValue();
                if ((overlayChanged & 11) != 2 || !((Composer)overlayComposer).getSkipping()) {
                    LayoutComposablesKt.ChatBubble((Boolean)((MutableState)this.dialog.overlayState).getValue(), 0.0F, 0.0F, 0.0F, 0L, 0L, ColorUtils.colorOf(4292403711L), true, Modifier.Companion, overlayComposer, 114819072);
                } else {
                    ((Composer)overlayComposer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
