package app.ui.node;

import kotlin.jvm.functions.Function0;

public final class PackedSize implements androidx.compose.ui.modifier.else__2 {
    public final int kind;

    public PackedSize(final int kind) {
        this.kind = kind;
    }

    // Reads the 15-bit value stored in slot n.
    public static final int unpackDimension(final int n, final long n2) {
        final int zero_INT = SizeConstants.ZERO_INT;
        return (int)(n2 >> n * 15) & 0x7FFF;
    }

    // Packs four 15-bit values into one long and sets the top bit.
    public static long packSize(final int n, final int n2, final int n3, final int n4) {
        // Argument k goes into slot k-1: after packSize(1, 2, 3, 4), unpackDimension(1, ...)
        // returns 2. Values above 0x7FFF keep only their low 15 bits.
        return (long)(n2 & 0x7FFF) << 15 | (long)(n & 0x7FFF) | (long)(n3 & 0x7FFF) << 30 | (long)(n4 & 0x7FFF) << 45 | 0x8000000000000000L;
    }

    @Override
    public Object for__3(final androidx.compose.ui.modifier.goto__2 key) {
        // The key's if__4 must hold a Function0, or the cast throws.
        return ((Function0)key.if__4).invoke();
    }

    public int defaultSize() {
        switch (this.kind) {
            default:
                return 8;
            case 1:
                return 16;
        }
    }
}
