package card;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** A card's background: a rounded rectangle, inset by the shadow padding when asked to. */
public class RoundRectDrawable extends Drawable {

  public float radius;

  /** The shadow size the bounds are inset by. */
  public float padding;

  public boolean insetForPadding;

  public boolean insetForRadius;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

  private final RectF boundsF = new RectF();

  private final Rect boundsI = new Rect();

  public RoundRectDrawable(int color, float radius) {
    this.radius = radius;
    paint.setColor(color);
  }

  /** Recomputes the drawn rectangle from {@code bounds}, or from the current bounds when null. */
  public void updateBounds(Rect bounds) {
    if (bounds == null) {
      bounds = getBounds();
    }
    boundsF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
    boundsI.set(bounds);
    if (insetForPadding) {
      float vInset = PaddingCalculator.verticalPadding(padding, radius, insetForRadius);
      float hInset = PaddingCalculator.horizontalPadding(padding, radius, insetForRadius);
      boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
      boundsF.set(boundsI);
    }
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updateBounds(bounds);
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRoundRect(boundsF, radius, radius, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.OPAQUE;
  }
}
