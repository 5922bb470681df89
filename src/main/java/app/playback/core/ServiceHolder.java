/*
 * Holds the context and the tracker defaults fixed at construction. The non-final observer, ready
 * and preferences fields stay null or false until assigned.
 */
package app.playback.core;

import android.content.Context;

import com.google.common.reflect.instanceof__2;

public final class ServiceHolder {
    public final ModelItemContent primaryTracker;
    public final TrackKind secondaryTracker;
    public final TrackKind tracker;
    public final Context context;
    public instanceof__2 observer;
    public boolean ready;
    public androidx.work.impl.model.const__2 preferences;

    public ServiceHolder(Context context) {
        this.context = context;
        this.primaryTracker = ModelItemContent.DEFAULT;
        this.secondaryTracker = TrackKind.PRIMARY;
        this.tracker = TrackKind.SECONDARY;
    }
}
