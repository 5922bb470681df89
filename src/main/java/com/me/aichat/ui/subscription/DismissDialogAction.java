/*
 * Kotlin no-argument callback that dismisses the LoadingAdDialog it was given.
 */
package com.me.aichat.ui.subscription;

import com.me.aichat.common.view.dialog.LoadingAdDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public DismissDialogAction(LoadingAdDialog loadingAdDialog, int caseIndex) {
        this.caseIndex = caseIndex;
        this.dialog = loadingAdDialog;
    }

    public final int caseIndex;
    public final LoadingAdDialog dialog;

    @Override
    public final Object invoke() {
        // Either value of caseIndex leads to dismiss; the method then returns Unit.
        switch (caseIndex) {
            case 0:
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
