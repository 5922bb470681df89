package app.anim.transition;

public abstract class DispatchKeys {
    /**
     * Built once at class load around the shared releaser instance.
     */
    public static final b.for__2 dispatchKey = new b.for__2(311659004, TextFieldReleaser.instance, false);
}
