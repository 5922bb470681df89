/*
 * Holds the SwitchingProvider given at construction in a public final field.
 */
package app.startup;

public final class SuperProvider {
    public final SwitchingProvider component;

    public SuperProvider(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
