package animation;

public abstract class PointerKeys {
    /**
     * Built once at class load, and every use shares this single instance.
     */
    public static final b.for__2 pointerKey = new b.for__2(811137923, VipIconContent.lockStyle, false);
}
