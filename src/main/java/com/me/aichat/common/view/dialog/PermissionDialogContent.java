package com.me.aichat.common.view.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.f0_2;

import animation.LayoutComposablesKt;
import colors.ColorUtils;
import app.core.ModifierCompanion;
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
                if ((changed & 11) != 2 || !((ComposerImpl)composer).private__3()) {
                    LayoutComposablesKt.ChatBubble((Boolean)((f0_2)this.dialog.accessibilityState).getValue(), 0.0F, 0.0F, 0.0F, 0L, 0L, ColorUtils.colorOf(4292403711L), true, ModifierCompanion.INSTANCE, composer, 114819072);
                } else {
                    ((ComposerImpl)composer).f();
                }

                return Unit.INSTANCE;
            default:
                Composer overlayComposer = (Composer)composerArg;
                int overlayChanged = ((Number)changedArg).intValue();
                if ((overlayChanged & 11) != 2 || !((ComposerImpl)overlayComposer).private__3()) {
                    LayoutComposablesKt.ChatBubble((Boolean)((f0_2)this.dialog.overlayState).getValue(), 0.0F, 0.0F, 0.0F, 0L, 0L, ColorUtils.colorOf(4292403711L), true, ModifierCompanion.INSTANCE, overlayComposer, 114819072);
                } else {
                    ((ComposerImpl)overlayComposer).f();
                }

                return Unit.INSTANCE;
        }
    }
}
