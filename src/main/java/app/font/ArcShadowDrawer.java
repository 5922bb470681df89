/*
 * Paints a radial-gradient shadow around an arc or pie wedge described by the ContextHolder,
 * reusing the drawer's path, paints and static color and stop arrays. For a positive sweep it
 * builds the wedge path, grows the oval by the shadow size and clips the wedge out, so only the
 * band outside it is shaded. A negative sweep skips the path and clipping and uses the colors in
 * reverse order. The canvas transform is saved before drawing and restored after.
 */
package app.font;

public final class ArcShadowDrawer extends ShadowOperation {

    public final app.font.ContextHolder shadowParams;

    public ArcShadowDrawer(app.font.ContextHolder shadowParams) {
        this.shadowParams = shadowParams;
    }

    @Override
    public final void drawShadow(android.graphics.Matrix matrix, ui.drawing.ring.GradientRingDrawer drawer, int shadowSize, android.graphics.Canvas canvas) {
        float startAngle = shadowParams.startAngle;
        float sweepAngle = shadowParams.sweepAngle;
        android.graphics.RectF oval = new android.graphics.RectF(
                shadowParams.left,
                shadowParams.top,
                shadowParams.right,
                shadowParams.bottom
        );

        boolean isSweepNegative = sweepAngle < 0;
        android.graphics.Path path = drawer.ringPath;

        // Get gradient buffer
        int[] gradientBuffer = ui.drawing.ring.GradientRingDrawer.COLOR_BUFFER;
        if (isSweepNegative) {
            gradientBuffer[0] = 0;
            gradientBuffer[1] = drawer.endColor;
            gradientBuffer[2] = drawer.centerColor;
            gradientBuffer[3] = drawer.startColor;
        } else {
            // Calculate path
            path.rewind();
            path.moveTo(oval.centerX(), oval.centerY());
            path.arcTo(oval, startAngle, sweepAngle);
            path.close();

            // Calculate oval
            float expansion = -shadowSize;
            // A negative inset grows the oval: with shadowSize 8, each side moves outward by 8, so
            // the width grows by 16.
            oval.inset(expansion, expansion);

            // Update gradient buffer
            gradientBuffer[0] = 0;
            gradientBuffer[1] = drawer.startColor;
            gradientBuffer[2] = drawer.centerColor;
            gradientBuffer[3] = drawer.endColor;
        }

        // Create shadow inner/outer shader
        float outerRadius = oval.width() / 2;
        // RadialGradient needs a positive radius, so an empty or inverted oval draws nothing.
        if (outerRadius <= 0) return;

        // Example: outerRadius 50 and shadowSize 10 give stop 0.8 and a midpoint stop of 0.9, so
        // the colors change only in the outer band that the shadow covers.
        float gradientRadius = 1f - shadowSize / outerRadius;
        float[] gradientStops = ui.drawing.ring.GradientRingDrawer.GRADIENT_STOPS;
        gradientStops[1] = gradientRadius;
        gradientStops[2] = gradientRadius + ((1f - gradientRadius) / 2f);

        android.graphics.RadialGradient gradient = new android.graphics.RadialGradient(
                oval.centerX(),
                oval.centerY(),
                outerRadius,
                gradientBuffer,
                gradientStops,
                android.graphics.Shader.TileMode.CLAMP
        );

        android.graphics.Paint paint = drawer.shadowPaint;
        paint.setShader(gradient);

        // Draw shadow
        canvas.save();
        canvas.concat(matrix);
        // The gradient is a circle of radius width/2; scaling y by height/width maps it onto the
        // oval's proportions.
        canvas.scale(1f, oval.height() / oval.width());
        if (!isSweepNegative) {
            canvas.clipPath(path, android.graphics.Region.Op.DIFFERENCE);
            canvas.drawPath(path, drawer.fillPaint);
        }

        canvas.drawArc(oval, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
