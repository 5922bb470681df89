/*
 * Holds one untracked ComposableLambdaImpl, built at class load, that wraps VipIconContent's lock
 * style lambda.
 */
package animation;

public abstract class PointerKeys {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl pointerKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(811137923, false, VipIconContent.INSTANCE.getLockStyle());
}
