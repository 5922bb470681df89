/*
 * Class load sets size to 0 and fills a local array with four new ThreadLocal instances.
 */
package app.time.serial;

public abstract class ThreadLocalHolder {
    public static final int size;

    static {
        size = 0;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
