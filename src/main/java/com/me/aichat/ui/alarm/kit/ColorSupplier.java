/*
 * Each call to invoke builds a new public__2 around a long picked from highlighted and kind; when
 * highlighted, the same constant is converted through interface__2.try__3 whatever the kind.
 */
package com.me.aichat.ui.alarm.kit;

import kotlin.jvm.functions.Function0;

import m.interface__2;
import m.public__2;

public final class ColorSupplier implements Function0 {
    public final int kind;
    public final boolean highlighted;

    public ColorSupplier(boolean highlighted, int kind) {
        this.kind = kind;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean highlighted = this.highlighted;
        // Kind only matters when not highlighted: 0 converts a second constant, and any other kind
        // uses public__2.new__3 unconverted.
        switch (kind) {
            case 0: {
                long color = highlighted ? interface__2.try__3(4280100942L) : interface__2.try__3(4291415508L);
                return new public__2(color);
            }
            default: {
                long color = highlighted ? interface__2.try__3(4280100942L) : public__2.new__3;
                return new public__2(color);
            }
        }
    }
}
