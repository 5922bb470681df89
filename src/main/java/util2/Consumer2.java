package util2;

/**
 * Receives a single value and returns no result.
 */
public interface Consumer2 {

    /**
     * Performs this operation on the given argument.
     *
     * @param t the input argument
     */
    void accept(Object t);
}
