package animation;

public abstract class HandlerKeys {
    /**
     * Both keys are built once at class load and then shared.
     */
    public static final b.for__2 secondKey = new b.for__2(-867291017, VipIconContent.unclickStyle, false);
    public static final b.for__2 firstKey = new b.for__2(1996402112, VipIconContent.selectStyle, false);
}
