/*
 * Stateless class whose one shared instance is exposed as a constant.
 */
package app.ui4;

public final class DefaultHolder {

    public static final DefaultHolder instance = new DefaultHolder();
}
