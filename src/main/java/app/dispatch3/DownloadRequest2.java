/*
 * Immutable bundle of a Uri with three int settings and one boolean flag.
 */
package app.dispatch3;

import android.net.Uri;

public final class DownloadRequest2 {
    public final int enabled;
    public final boolean flag;
    public final int mode;
    public final Uri uri;
    public final int value;

    public DownloadRequest2(Uri uri, int value, int mode, boolean flag, int enabled) {
        // getClass throws NullPointerException here, so a null uri is rejected at construction.
        uri.getClass();
        this.uri = uri;
        this.value = value;
        this.mode = mode;
        this.flag = flag;
        this.enabled = enabled;
    }
}
