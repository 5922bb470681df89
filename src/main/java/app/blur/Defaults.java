/*
 * Shared default constants: a size of 20 and a shape factory reused from
 * ColorUtils.DEFAULT_FACTORY.
 */
package app.blur;

import app.di.scope.ShapeAndCollectionFactory;
import app.ui.style.ColorUtils;

public abstract class Defaults {

  public static final float DEFAULT_SIZE = 20f;

  public static final ShapeAndCollectionFactory DEFAULT_SPEC =
      ColorUtils.DEFAULT_FACTORY;
}
