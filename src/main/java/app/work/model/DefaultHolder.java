/*
 * Stateless class whose only instance created here is INSTANCE.
 */
package app.work.model;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
