/*
 * Shape drawable that draws a rounded badge with one line of centered text, shifted sideways by an
 * offset derived from textBounds. computeHorizontalOffset feeds both draw, which translates the
 * canvas by it, and createShapeState, which stores its clamped negation. onBoundsChange rebuilds
 * the shape appearance with that state whenever the bounds move. Drawing scales around a pivot,
 * lifts the content by part of badgeRadius, paints the shape through the superclass and then draws
 * the text on top. Intrinsic size comes from the text paint and the text plus padding, never below
 * the minimums.
 */
package material.badge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.a0_2;

import app.font.CornerRadius;
import app.font.ShapeDrawable;
import app.font.ShapeModelBuilder;
import app.font.ShapeState;

import com.google.android.material.internal.return__2;
import com.google.android.material.internal.static__2;

import style.TextStyle;
import typeface.FontCallback;

public final class BadgeDrawable extends ShapeDrawable implements return__2 {
  public final Context context;
  public int badgeRadius;
  public int horizontalPadding;
  public int minWidth;
  public int minHeight;
  public int edgeMargin;
  public final Paint.FontMetrics fontMetrics;
  public final static__2 textHelper;
  public int horizontalOffset;
  public final a0_2 invalidator;
  /**
   * Compared edge by edge with getBounds() in computeHorizontalOffset; it starts empty.
   */
  public final Rect textBounds;

  public float scaleX;
  public float scaleY;

  /**
   * Fraction of the bounds height used as the vertical scale pivot; 0.5 is the middle.
   */
  public float pivotY;

  /**
   * Multiplied by 255 for the text paint, so 1.0 gives 255; it is applied only when a text style
   * is set.
   */
  public float alpha;

  public CharSequence text;

  public BadgeDrawable(Context context, int defStyleRes) {
    super(context, null, 0, defStyleRes);
    this.fontMetrics = new Paint.FontMetrics();
    this.textHelper = new static__2(this);
    this.invalidator = new a0_2(this, 2);
    this.textBounds = new Rect();
    this.scaleX = 1.0F;
    this.scaleY = 1.0F;
    this.pivotY = 0.5F;
    this.alpha = 1.0F;
    this.context = context;
    TextPaint helper1 = this.textHelper.if__4;
    Resources resources = context.getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // The text paint takes the display density. Center alignment makes drawText at
    // bounds.centerX() center the text horizontally.
    helper1.density = metrics.density;
    helper1 = this.textHelper.if__4;
    Paint.Align alignment = Paint.Align.CENTER;
    helper1.setTextAlign(alignment);
  }

  public final ShapeState createShapeState() {
    double shapeDistance;
    // The offset is negated, opposite to the canvas shift in draw. It is then clamped to half of
    // what the width leaves after sqrt(2)*badgeRadius. For example, width 40 and radius 10 give a
    // limit of (40-14.14)/2 ≈ 12.93, so an offset of -14 becomes 14 and is cut to 12.93.
    float offset = -this.computeHorizontalOffset();
    shapeDistance = Math.sqrt((double)2.0F);
    shapeDistance = shapeDistance * (double)this.badgeRadius;
    double boundsWidth = this.getBounds().width();
    float boundWidthWithOffset = (float)(boundsWidth - shapeDistance) / (float)2;
    offset = Math.min(Math.max(offset, -boundWidthWithOffset), boundWidthWithOffset);
    CornerRadius cornerRadius = new CornerRadius(this.badgeRadius);
    return new ShapeState(cornerRadius, offset);
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.save();
    float offsetX = this.computeHorizontalOffset();
    double shapeDistance = Math.sqrt((double)2.0F);
    shapeDistance *= (float)this.badgeRadius;
    // Lifts the content by (sqrt(2)-1)*badgeRadius: radius 10 moves it up about 4.14 px, and
    // radius 0 leaves it in place.
    float offsetY = (float) -(shapeDistance - this.badgeRadius);
    // Scaling is applied before the translate, around the horizontal center and the pivotY height
    // of the bounds; save and restore keep both off the caller's canvas.
    canvas.scale(this.scaleX, this.scaleY, getBounds().left + getBounds().width() * 0.5F, getBounds().top + getBounds().height() * this.pivotY);
    canvas.translate(offsetX, offsetY);
    super.draw(canvas);
    if (this.text != null) {
      Rect bounds = this.getBounds();
      float centerY = bounds.centerY();
      static__2 helper = this.textHelper;
      TextPaint textPaint = helper.if__4;
      Paint.FontMetrics metrics = this.fontMetrics;
      textPaint.getFontMetrics(metrics);
      // This baseline centers the glyphs vertically. Ascent is negative, so ascent -20 and descent
      // 5 put the baseline at centerY + 7.5, truncated to int.
      int textYOffset = (int)(centerY - (float)(metrics.descent + metrics.ascent) / (float)2);
      TextStyle textStyle;
      textStyle = helper.else__3;
      textPaint = helper.if__4;
      if (textStyle != null) {
        Context context = this.context;
        textPaint.drawableState = this.getState();
        textStyle = helper.else__3;
        FontCallback delegate = helper.for__3;
        textStyle.applyTo(context, textPaint, delegate);
        // Alpha is set after applyTo and only in this branch; without a style the paint keeps its
        // current alpha.
        float alphaValue = this.alpha * 255.0F;
        textPaint.setAlpha((int)alphaValue);
      }
      CharSequence text = this.text;
      canvas.drawText(text, 0, text.length(), bounds.centerX(), (float)textYOffset, textPaint);
    }
    canvas.restore();
  }

  @Override
  public final int getIntrinsicHeight() {
    TextPaint textPaint = this.textHelper.if__4;
    float textSize = textPaint.getTextSize();
    // For example, text size 12.5 and minHeight 16 give 16; the float is truncated, not rounded.
    return (int) Math.max(textSize, (float) this.minHeight);
  }

  @Override
  public final int getIntrinsicWidth() {
    float textWidthWithPadding = (float) (this.horizontalPadding * 2);
    CharSequence text = this.text;
    float textWidth = (text == null ? 0.0F : this.textHelper.if__4(text.toString()));
    // For example, padding 4, a textHelper.if__4 value of 20 and minWidth 16 give max(28, 16) =
    // 28; null text counts as 0.
    return (int) Math.max(textWidthWithPadding + textWidth, (float) this.minWidth);
  }

  @Override
  public final void onBoundsChange(Rect bounds) {
    // The shape state depends on the bounds width, so it is rebuilt after every bounds change.
    super.onBoundsChange(bounds);
    ShapeModelBuilder builder = this.drawableState.shapeAppearance.toBuilder();
    builder.shapeState = this.createShapeState();
    this.setShapeAppearanceModel(builder.build());
  }

  public final float computeHorizontalOffset() {
    float offset;
    // The right side is checked first: textBounds.right 100, bounds.right 110, horizontalOffset 0
    // and edgeMargin 4 give -14, a shift left. Only when that value is not negative is the left
    // side tried: textBounds.left 20 and bounds.left 10 give 20-10-0+4 = 14, a shift right.
    // Otherwise the result is 0.
    if (this.textBounds.right - this.getBounds().right - this.horizontalOffset - this.edgeMargin < 0) {
      offset = (float) (this.textBounds.right - this.getBounds().right - this.horizontalOffset - this.edgeMargin);
    } else {
      if (this.textBounds.left - this.getBounds().left - this.horizontalOffset + this.edgeMargin <= 0) {
        return 0.0F;
      }

      offset = (float) (this.textBounds.left - this.getBounds().left - this.horizontalOffset + this.edgeMargin);
    }

    return offset;
  }
}
