/*
 * Plain mutable holder for two flags and an Interpolator2 target, with no behaviour.
 */
package compat;

import animation.Interpolator2;

public final class FlagState {
    public boolean enabled;

    public boolean pending;
    public Interpolator2 target;
}
