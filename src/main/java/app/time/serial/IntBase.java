package app.time.serial;

/** The base of ZeroBase; only its int constructor is called. */
public abstract class IntBase {
    public IntBase(int value) {
    }
}
