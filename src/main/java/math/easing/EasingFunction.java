/*
 * Declares a float mapping, interpolate, together with its inverse, interpolateInverse.
 */
package math.easing;

public interface EasingFunction {
    float interpolateInverse(float inputValue);

    float interpolate(float inputValue);
}
