/*
 * Cuts a corner with one straight line from (0, length×scale) to (length×scale, 0); sin 90° is 1
 * and sin 0° is 0, so x and y reduce to these.
 */
package app.font;

public final class ArcPathBuilder extends com.google.android.material.shape.CornerTreatment {

    @Override
    public final void getCornerPath(com.google.android.material.shape.ShapePath path, float angle, float scale, float length) {
        path.reset(0f, length * scale, 180f, 90f);
        double angleRadians = Math.toRadians(90f);
        double x = Math.sin(angleRadians) * length * scale;
        double y = Math.sin(Math.toRadians(0f)) * length * scale;
        path.lineTo((float) x, (float) y);
    }
}
