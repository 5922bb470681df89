/*
 * Holds a generated resource id constant for the library.
 */
package coil3.core;

public final class R$id {
    private R$id() {}

    public static int coil3_request_manager = 2131230878;
}
