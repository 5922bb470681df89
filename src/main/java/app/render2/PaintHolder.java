package app.render2;

import android.graphics.Paint;

/**
 * Flags 3 = ANTI_ALIAS_FLAG (1) | FILTER_BITMAP_FLAG (2). The paint is shared, so changing it
 * affects every user.
 */
public abstract class PaintHolder {
 // Anti-aliased paint with bitmap filtering.
 public static final Paint PAINT = new Paint(3);
}
