/*
 * Stateless class whose only instance created here is INSTANCE.
 */
package app.work.model;

public final class ConstantHolder {
    public static final ConstantHolder INSTANCE = new ConstantHolder();
}
