/*
 * Supplies a boolean on demand from a fixed flag. Mode 0 returns the negation of initialProgress,
 * and every other mode returns it as is.
 */
package app.anim.transition;

import kotlin.jvm.functions.Function0;

public final class BooleanSupplierFlag implements Function0 {
    public final int mode;
    public final boolean initialProgress;

    public BooleanSupplierFlag(boolean initialProgress, int mode) {
        this.mode = mode;
        this.initialProgress = initialProgress;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For example, initialProgress true gives false under mode 0 and true under mode 1.
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(!this.initialProgress);
            default:
                return Boolean.valueOf(this.initialProgress);
        }
    }
}
