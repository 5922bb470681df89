/*
 * Holds the paints and path for drawing a gradient ring and derives the ring's colors from one
 * base color. applyColor sets the start, center and end colors and the stroke color, and the
 * constructor seeds them with black.
 */
package ui.drawing.ring;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class GradientRingDrawer {

    public static final int[] RING_COLORS = new int[3];


    public static final float[] RING_POSITIONS = new float[] { 0.0f, 0.5f, 1.0f };


    public static final int[] COLOR_BUFFER = new int[4];


    public static final float[] GRADIENT_STOPS =
            new float[] { 0.0f, 0.0f, 0.5f, 1.0f };
    public int centerColor;

    public final Paint cornerPaint;
    public int endColor;
    public final Paint fillPaint;
    public final Path ringPath;
    public final Paint shadowPaint;

    public int startColor;

    public final Paint strokePaint;

    public GradientRingDrawer() {
        this.ringPath = new Path();
        Paint fillPaint = new Paint();
        this.fillPaint = fillPaint;
        Paint strokePaint = new Paint();
        this.strokePaint = strokePaint;
        // This runs after strokePaint is assigned because applyColor writes to it; -16777216 is
        // opaque black, and only its RGB part survives because applyColor replaces the alpha.
        applyColor(-16777216);
        fillPaint.setColor(0);

        Paint shadowPaint =
        new Paint(4);
        shadowPaint.setStyle(Paint.Style.FILL);
        this.shadowPaint = shadowPaint;
        // The copy constructor copies shadowPaint's settings at this moment; later changes to
        // shadowPaint do not reach cornerPaint.
        this.cornerPaint = new Paint(shadowPaint);
    }

    // Derives the three ring colors from the base color by alpha.
    public final void applyColor(int color) {
        // The alphas out of 255 are 68, 20 and 0, so base 0xFF336699 gives start 0x44336699,
        // center 0x14336699 and end 0x00336699; fillPaint is left unchanged.
        int alphaColor = ColorUtils.setAlphaComponent(color, 68);
        this.startColor = alphaColor;
        alphaColor = ColorUtils.setAlphaComponent(color, 20);
        this.centerColor = alphaColor;
        alphaColor = ColorUtils.setAlphaComponent(color, 0);
        this.endColor = alphaColor;
        this.strokePaint.setColor(this.startColor);
    }
}
