package app.compat2;

import android.app.Notification;

public final class NotificationBigTextStyle extends notification.Style {
    public CharSequence bigText;

    @Override // notification.Style
    public final java.lang.String getStyleName() {
        // Keep this exact string; it identifies the style.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override // notification.Style
    public final void apply(androidx.work.impl.model.super__2 builderWrapper) {
        // The wrapper must hold a Notification.Builder, or this cast throws.
        Notification.Builder forApplicationContext = (Notification.Builder) builderWrapper.for__3;
        // The platform style attaches itself to the builder, so the returned object is not kept.
        new Notification.BigTextStyle(forApplicationContext).setBigContentTitle(null).bigText(this.bigText);
    }

    public NotificationBigTextStyle(int i) {
        super(i);
    }
}
