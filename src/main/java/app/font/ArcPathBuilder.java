package app.font;

public final class ArcPathBuilder extends androidx.work.impl.model.else__2 {

    @Override
    public final void package__3(CornerPath path, float scale, float length) {
        path.reset(0f, length * scale, 180f, 90f);
        double angleRadians = Math.toRadians(90f);
        double x = Math.sin(angleRadians) * length * scale;
        double y = Math.sin(Math.toRadians(0f)) * length * scale;
        path.lineTo((float) x, (float) y);
    }
}
