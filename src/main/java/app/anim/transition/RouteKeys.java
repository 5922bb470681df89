/*
 * Holds one untracked ComposableLambdaImpl, built at class load, wrapping
 * SingletonItemContent.INSTANCE.
 */
package app.anim.transition;

public abstract class RouteKeys {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl routeKey = new androidx.compose.runtime.internal.ComposableLambdaImpl(387453823, false, SingletonItemContent.INSTANCE);
}
