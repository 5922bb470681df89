/*
 * Content observer that, on each change notification, rebuilds a ModelItemContent from its
 * callback's resolver, uri and selection and passes it to the callback's dispatchChange.
 */
package app.playback.core;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriObserver extends ContentObserver {
    public final ContentChangeReceiver callback;
    public final ContentResolver resolver;
    public final Uri uri;

    public UriObserver(ContentChangeReceiver callback, Handler handler, ContentResolver resolver, Uri uri) {
        // The handler given to ContentObserver decides which thread onChange runs on.
        super(handler);
        this.callback = callback;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeReceiver callback = this.callback;
        // Every notification, self-caused or not, triggers a fresh ModelItemContent.create.
        callback.dispatchChange(ModelItemContent.create(callback.resolver, callback.uri, callback.selection));
    }
}
