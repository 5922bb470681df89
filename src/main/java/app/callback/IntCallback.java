package app.callback;

/**
 * Callback that receives an int value.
 */
public interface IntCallback {
    /**
     * Called with one int value; each caller decides what the value means.
     */
    void onValue(int value);
}
