/*
 * Keeps the SwitchingProvider passed to its constructor in a public final field.
 */
package app.startup;

public final class FinalProvider {
    public final SwitchingProvider component;

    public FinalProvider(SwitchingProvider switchingProvider) {
        this.component = switchingProvider;
    }
}
