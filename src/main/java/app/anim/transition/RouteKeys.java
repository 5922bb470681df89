package app.anim.transition;

public abstract class RouteKeys {
    /**
     * Built once at class load and shared by every use.
     */
    public static final b.for__2 routeKey = new b.for__2(387453823, SingletonItemContent.instance, false);
}
