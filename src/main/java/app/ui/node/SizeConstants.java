/*
 * Holds int zero and packSize of four zeros, whose only set bit is the top bit.
 */
package app.ui.node;

public abstract class SizeConstants {
    public static final int ZERO_INT;
    public static final long ZERO_PACKED;

    static {
        ZERO_INT = 0;
        ZERO_PACKED = PackedSize.packSize(0, 0, 0, 0);
    }
}
