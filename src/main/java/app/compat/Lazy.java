package app.compat;

/**
 * A lazily initialized value.
 */
public interface Lazy {

    /**
     * Gets the value.
     *
     * @return the value
     */
    Object getValue();

    /**
     * Checks if the value has been initialized.
     *
     * @return true if the value has been computed
     */
    boolean isInitialized();
}
