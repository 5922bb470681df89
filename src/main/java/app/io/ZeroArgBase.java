/*
 * FileUtils subclass whose two constructors both pass 0 to the FileUtils constructor, ignoring any
 * int given.
 */
package app.io;

public class ZeroArgBase extends FileUtils {
    public ZeroArgBase(final int n) {
        super(0);
    }

    public ZeroArgBase() {
        super(0);
    }
}
