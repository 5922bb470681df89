/*
 * Stores the SwitchingProvider it is constructed with in a public final field and nothing else.
 */
package app.startup;

public final class ConstProvider {
    public final SwitchingProvider component;

    public ConstProvider(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
