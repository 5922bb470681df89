/*
 * Exposes a single double reading for coverage values.
 */
package app.coverage;

public interface DoubleValue {

    double getValue();
}
