/*
 * Three distinct shared Mode instances. The class has no state, so they differ only by identity.
 */
package stream;

import media.Mode;

public final class Variant implements Mode {
    public static final Variant VARIANT_ONE = new Variant();
    public static final Variant VARIANT_TWO = new Variant();
    public static final Variant VARIANT_THREE = new Variant();
}
