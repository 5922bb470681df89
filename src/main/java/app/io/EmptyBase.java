/*
 * Base type whose two constructors do nothing and ignore the int argument.
 */
package app.io;

public class EmptyBase {
    public EmptyBase(final int n) {
    }

    public EmptyBase() {
    }
}
