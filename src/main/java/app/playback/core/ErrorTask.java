/*
 * Runnable that reports one playback event to the analytics collector reached through its target.
 * The constructor used fixes an integer code, and run switches on that code to pick an event id
 * and the event object handed to sendEvent. Each event is stamped with the collector's current
 * event time. Every branch sends exactly one event and returns, and the instance holds no other
 * state.
 */
package app.playback.core;

import androidx.media3.exoplayer.abstract__2;

import analytics.AnalyticsCollector;
import analytics.EventDispatch;
import analytics.EventNotifier;
import common.SharedValues;

public final class ErrorTask implements Runnable {
    /**
     * Branch selector for run. Codes 0 to 8 each have their own event id, and 9 or any other value
     * falls to the default branch, which sends id 1009.
     */
    public final int code;
    /**
     * Its throw__3 must be a finally__2, because run casts it to reach the collector; any other
     * type there throws ClassCastException.
     */
    public final androidx.work.impl.model.case_ target;

    /**
     * Code 1, for which run sends event 1010 with an EventDispatch(28).
     */
    public ErrorTask(androidx.work.impl.model.case_ target, long value) {
        this.code = 1;
        this.target = target;
    }

    // Each code sends a different event through the player's analytics collector.
    @Override
    public final void run() {
        androidx.work.impl.model.case_ target = this.target;
        int code = this.code;
        switch (code) {
            case 0:
                {
                    int value = SharedValues.value;
                    // Path to the collector: cast target.throw__3 to finally__2, take its super__3
                    // player, then that player's import__3. Every branch walks this same path.
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    // The event time is read from the same collector just before sending, so it
                    // reflects the moment run executes rather than when the task was built.
                    collector.sendEvent(collector.currentEventTime(), 1011, new com.google.firebase.new__2(28));
                    return;
                }
            case 1:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1010, new EventDispatch(28));
                    return;
                }
            case 2:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1032, new EventDispatch(2));
                    return;
                }
            case 3:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1031, new EventDispatch(4));
                    return;
                }
            case 4:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1029, new EventNotifier(0));
                    return;
                }
            case 5:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1008, new EventDispatch(19));
                    return;
                }
            case 6:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1012, new EventDispatch(10));
                    return;
                }
            case 7:
                {
                    int value = SharedValues.value;
                    // Same path split into two steps; it behaves exactly like the other branches.
                    abstract__2 player = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3;
                    AnalyticsCollector collector = player.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1007, new EventDispatch(21));
                    return;
                }
            case 8:
                {
                    int value = SharedValues.value;
                    AnalyticsCollector collector = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1014, new com.google.firebase.new__2(26));
                    return;
                }
            // Reached by code 9 from the format constructor and by any out-of-range code passed to
            // the three-argument constructor.
            default:
                {
                    int value = SharedValues.value;
                    abstract__2 player = ((androidx.media3.exoplayer.finally__2) target.throw__3).super__3;
                    AnalyticsCollector collector = player.import__3;
                    collector.sendEvent(collector.currentEventTime(), 1009, new com.google.firebase.new__2(24));
                    return;
                }
        }
    }

    /**
     * Code 9, which has no case of its own and so sends event 1009 through default.
     */
    public ErrorTask(androidx.work.impl.model.case_ target, androidx.media3.common.super__2 source, androidx.media3.exoplayer.goto__2 details) {
        this.code = 9;
        this.target = target;
    }

    /**
     * Code 5, for which run sends event 1008 with an EventDispatch(19).
     */
    public ErrorTask(androidx.work.impl.model.case_ target, String name, long first, long second) {
        this.code = 5;
        this.target = target;
    }

    /**
     * Code 0, for which run sends event 1011 with a new__2(28).
     */
    public ErrorTask(androidx.work.impl.model.case_ target, int value, long first, long second) {
        this.code = 0;
        this.target = target;
    }

    /**
     * The caller picks the code directly. For example, code 7 sends event 1007, while code 42
     * falls to default and sends 1009.
     */
    public ErrorTask(androidx.work.impl.model.case_ target, Object value, int code) {
        this.code = code;
        this.target = target;
    }
}
