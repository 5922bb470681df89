/*
 * Wraps a context in the theme overlay that materialThemeOverlay names in the given attributes or
 * default style. A theme set on the view itself is then applied again on top, so it wins over the
 * overlay.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

public abstract class ThemeOverlayUtils {

  /**
   * Index 0 is android:theme and index 1 the Material theme attribute; the platform one is
   * preferred when both are set.
   */
  public static final int[] THEME_ATTRS =
      new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] THEME_OVERLAY_ATTRS =
      new int[] {R.attr.materialThemeOverlay};

  public static Context wrapWithThemeOverlay(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray m3Attributes = context.obtainStyledAttributes(
        attrs, THEME_OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeOverlayResourceId = m3Attributes.getResourceId(0, 0);
    m3Attributes.recycle();

    // If the context already wraps this same overlay, it is returned as is rather than wrapped a
    // second time.
    boolean themeOverlayApplied =
        context instanceof androidx.appcompat.view.ContextThemeWrapper
        && ((androidx.appcompat.view.ContextThemeWrapper) context).getThemeResId()
            == themeOverlayResourceId;
    // Resource id 0 means no overlay was declared, so the context is used unchanged.
    if (themeOverlayResourceId == 0 || themeOverlayApplied) {
      return context;
    }

    androidx.appcompat.view.ContextThemeWrapper wrappedContext =
        new androidx.appcompat.view.ContextThemeWrapper(context, themeOverlayResourceId);

    TypedArray appAttr = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int appTheme = appAttr.getResourceId(0, 0);
    int theme = appAttr.getResourceId(1, 0);
    appAttr.recycle();
    if (appTheme == 0) {
      appTheme = theme;
    }

    if (appTheme != 0) {
      // force=true lets the view's own theme values replace those set by the overlay.
      wrappedContext.getTheme().applyStyle(appTheme, true);
    }

    return wrappedContext;
  }
}
