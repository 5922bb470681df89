/*
 * Builds, once at class load, the shared TextStyle in DEFAULT_STYLE and the DEFAULT_LINE_SPACING
 * constant.
 */
package styles;

import app.ui.screens.ComposeScreenUtils;

import font.FontWeight;

import graphics.Alpha;
import graphics.ColorUtils;

import text.TextStyle;

public abstract class DefaultStyles {
    /**
     * Medium weight 500, size 30 and line height 38, both packed by toPackedFloat, with a fixed
     * ARGB colour; the other style fields are null or zero.
     */
    public static final TextStyle DEFAULT_STYLE;
    public static final float DEFAULT_LINE_SPACING;
    static {
        // Sizes go through toPackedFloat because TextStyle takes them as packed longs rather than
        // floats.
        long spFontSize = ComposeScreenUtils.toPackedFloat(30);
        long spLineHeight = ComposeScreenUtils.toPackedFloat(38);
        FontWeight mediumWeight = new FontWeight(500);
        long colorOnSurface = ColorUtils.argb(4287460090L);
        DEFAULT_STYLE = new TextStyle(
                colorOnSurface,
                spFontSize,
                mediumWeight,
                null,
                0L,
                null,
                0,
                spLineHeight,
                16646136);

        long spFontSizeNormal = ComposeScreenUtils.toPackedFloat(16);
        FontWeight fontWeightNormal = FontWeight.NORMAL;

        long white50Alpha = Alpha.withAlpha(Alpha.OPAQUE, 0.5f);
        new TextStyle(white50Alpha, spFontSizeNormal, fontWeightNormal,
                null, 0L, null, 0, 0L, 16777208);

        long spFontSizeBold = ComposeScreenUtils.toPackedFloat(17);
        FontWeight fontWeightBold = FontWeight.BOLD;

        new TextStyle(
                Alpha.OPAQUE,
                spFontSizeBold,
                fontWeightBold,
                null,
                0L, null, 0, 0L, 16777208);
        // Assigned last in the static block, and set to 10 regardless of the styles above.
        DEFAULT_LINE_SPACING = 10f;
    }
}
