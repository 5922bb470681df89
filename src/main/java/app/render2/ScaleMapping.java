/*
 * Lookup table from coil Scale ordinals to switch case numbers: FILL maps to 1, FIT to 2, and any
 * other constant keeps 0.
 */
package app.render2;

import coil3.size.Scale;

public abstract class ScaleMapping {
  // Switch-case value for each Scale constant, indexed by ordinal.
  public static final int[] $SwitchMap$coil3$size$Scale;

  static {
    int[] mapping = new int[Scale.values().length];
    // Each NoSuchFieldError catch lets class initialization finish if that constant is missing at
    // run time, leaving its slot at 0.
    try {
      mapping[Scale.FILL.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Scale.FIT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$coil3$size$Scale = mapping;
  }
}
