/*
 * Holds two untracked ComposableLambdaImpl singletons, created once at class load, each wrapping a
 * style lambda from VipIconContent.INSTANCE under its own fixed key.
 */
package animation;

public abstract class HandlerKeys {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(-867291017, false, VipIconContent.INSTANCE.getUnclickStyle());
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(1996402112, false, VipIconContent.INSTANCE.getSelectStyle());
}
