/*
 * Notification style that shows bigText as expanded text. apply wraps the accessor's platform
 * builder in a BigTextStyle.
 */
package app.compat2;

import android.app.Notification;

public final class NotificationBigTextStyle extends androidx.core.app.NotificationCompat.Style {
    public CharSequence bigText;

    @Override // notification.Style
    public final java.lang.String getClassName() {
        // Returns the androidx BigTextStyle class name, so this style is reported as that standard
        // type rather than as its own class.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override // notification.Style
    public final void apply(androidx.core.app.NotificationBuilderWithBuilderAccessor builderWrapper) {
        Notification.Builder forApplicationContext = builderWrapper.getBuilder();
        // Constructing BigTextStyle with the builder attaches the style to it, and the big content
        // title is set to null.
        new Notification.BigTextStyle(forApplicationContext).setBigContentTitle(null).bigText(this.bigText);
    }

    public NotificationBigTextStyle(int i) {
        super();
    }
}
