/*
 * Supplies the DoubleValue that a value is read from.
 */
package app.coverage;

public interface ValueProvider {

    DoubleValue getSource();
}
