/*
 * Holds one untracked ComposableLambdaImpl, built at class load, wrapping the shared
 * TextFieldReleaser instance.
 */
package app.anim.transition;

public abstract class DispatchKeys {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl dispatchKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(311659004, false, TextFieldReleaser.instance);
}
