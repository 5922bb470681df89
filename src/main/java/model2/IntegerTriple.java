/*
 * An immutable holder of three boxed Integers (min, max and step), any of which may be null.
 */
package model2;

public final class IntegerTriple {
    public final Integer min;
    public final Integer max;
    public final Integer step;

    public IntegerTriple(Integer min, Integer max, Integer step) {
        this.min = min;
        this.max = max;
        this.step = step;
    }

}
