/*
 * Wrapper that keeps the SwitchingProvider given to its constructor in a public final field.
 */
package app.startup;

public final class ClassProvider {
    public final SwitchingProvider component;

    public ClassProvider(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
