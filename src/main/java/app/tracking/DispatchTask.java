/*
 * Runs one of six actions on a single target object, chosen by kind. Kind 0 posts a session task.
 * Kind 1 takes a sample when a source's reason value changes. Kind 2 reports a record and flushes.
 * Kind 3 marks playback as stalled. Kind 4 recreates an activity. Any other kind counts a ticker
 * down. Each branch casts target to its own type, so a kind paired with the wrong object type
 * fails with ClassCastException. The branches share no state; any locking happens on the target's
 * own monitors.
 */
package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.Locale;

import app.tasks.SampleState;
import app.tasks.SourceHolder;
import app.tasks.WeightedPercentile;
import app.dispatch3.DispatchRunnable2;
import app.playback.core.PlaybackState;
import app.playback.core.PlaybackTimer;
import app.compat2.Hooks;
import app.compat2.LifecycleCallbacks;
import countdown.Ticker;
import locale.Country;
import paging.runner.Observer;
import paging.runner.ArrayUtil;
import reporting.Record;
import reporting.ReportHolder;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run: values 0 to 4 each have a case, and every other value falls to
     * the ticker branch.
     */
    public final int kind;
    public final Object target;

    public DispatchTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                SessionHolder sessionHolder = (SessionHolder) obj;
                SessionState sessionState = sessionHolder.session;
                // Posts SessionTask kind 2 to the session's dispatcher instead of running it on
                // this thread.
                sessionState.dispatcher.post(new SessionTask(sessionState, 2));
                return;
            case 1:
                Observer observer = (Observer) obj;
                SourceHolder sourceHolder = (SourceHolder) observer.sourceRef.get();
                // The source is held through a reference, so if it is gone, this branch does
                // nothing.
                if (sourceHolder != null) {
                    int current = observer.sampler.current();
                    SampleState sampleState = sourceHolder.source;
                    synchronized (sampleState) {
                        int previous = sampleState.lastReason;
                        // The branch proceeds only when no reason has been recorded yet (previous
                        // 0) or flag is set, and the reason changed or no label exists. For
                        // example, previous 0 and current 5 proceeds, and previous 5 with flag
                        // false stops.
                        if ((previous == 0 || sampleState.flag) && (previous != current || sampleState.label == null)) {
                            sampleState.lastReason = current;
                            // Reasons 1, 0 and 8 only update lastReason. Every other reason
                            // computes a value, records a sample and resets the window.
                            if (current != 1 && current != 0 && current != 8) {
                                if (sampleState.label == null) {
                                    Context context = sampleState.context;
                                    int sdkLevel = ArrayUtil.sdkLevel;
                                    TelephonyManager telephonyManager;
                                    String networkCountryIso;
                                    String country;
                                    // Prefer the network's country, else the default locale's
                                    if (context != null
                                            && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                            && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                        country = Country.normalize(networkCountryIso);
                                    } else {
                                        country = Country.normalize(Locale.getDefault().getCountry());
                                    }
                                    sampleState.label = country;
                                }
                                sampleState.value = sampleState.computeValue(current);
                                // Calling getClass on clock makes a null clock fail here with
                                // NullPointerException.
                                sampleState.clock.getClass();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int sinceLast = 0;
                                // Before any sample has been recorded, sinceLast stays 0. After
                                // that, it is the gap in milliseconds since lastElapsed:
                                // lastElapsed 1000 and now 4500 give 3500.
                                if (sampleState.lastSampleCount > 0) {
                                    sinceLast = (int) (elapsedRealtime - sampleState.lastElapsed);
                                }
                                sampleState.record(sinceLast, sampleState.accumulated, sampleState.value);
                                // Counters reset only after record has used accumulated, so the
                                // next window starts from zero.
                                sampleState.lastElapsed = elapsedRealtime;
                                sampleState.accumulated = 0L;
                                sampleState.count = 0L;
                                sampleState.sum = 0L;
                                WeightedPercentile weightedPercentile = sampleState.weighted;
                                // Empties the percentile so it holds no samples or weight, and
                                // sets sortState back to -1.
                                weightedPercentile.samples.clear();
                                weightedPercentile.sortState = -1;
                                weightedPercentile.nextOrder = 0;
                                weightedPercentile.totalWeight = 0;
                            }
                        }
                    }
                    return;
                }
                return;
            case 2:
                ReportHolder reportHolder = (ReportHolder) obj;
                // Reports the freshly built record with code 1028 and a Record of 11, then flushes
                // immediately.
                reportHolder.report(reportHolder.buildRecord(), 1028, new Record(11));
                reportHolder.flusher.flush();
                return;
            case 3:
                PlaybackTimer playbackTimer = (PlaybackTimer) obj;
                // At or above 300000 elapsed, the owner is marked stalled and elapsed restarts at
                // 0. Below that, nothing changes.
                if (playbackTimer.elapsed >= 300000) {
                    ((PlaybackState) playbackTimer.owner.kind).stalled = true;
                    playbackTimer.elapsed = 0L;
                    return;
                }
                return;
            case 4:
                Activity activity = (Activity) obj;
                // An activity that is already finishing is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // On SDK 28 and above, recreate is used directly.
                    if (sdk >= 28) {
                        Class<?> cls = Hooks.hooksClass;
                        activity.recreate();
                        return;
                    }
                    Class cls = Hooks.hooksClass;
                    // SDK 26 and 27 relaunch through the reflective hookMethod instead of
                    // recreate.
                    boolean needsRelaunch = sdk == 26 || sdk == 27;
                    Method method = Hooks.hookMethod;
                    boolean relaunchUnavailable = needsRelaunch && method == null;
                    // The code falls back to a plain recreate when the relaunch method is needed
                    // but missing, or when both fieldA and fieldB are null.
                    if (relaunchUnavailable || (Hooks.fieldA == null && Hooks.fieldB == null)) {
                        activity.recreate();
                        return;
                    }
                    // A break out of this block jumps to the plain recreate after it.
                    recreateFallback:
                    {
                        try {
                            // The token and thread are read reflectively from the activity. If
                            // either is null, the plain recreate is used.
                            Object token = Hooks.fieldC.get(activity);
                            if (token == null) {
                                break recreateFallback;
                            }
                            Object thread = Hooks.fieldD.get(activity);
                            if (thread == null) {
                                break recreateFallback;
                            }
                            Application application = activity.getApplication();
                            LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                            // Callbacks are registered, and a kind 22 runnable carrying the token
                            // is posted, before the relaunch.
                            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                            Handler handler = Hooks.handler;
                            handler.post(new DispatchRunnable2(22, lifecycleCallbacks, token));
                            try {
                                if (needsRelaunch) {
                                    // The relaunch invokes hookMethod on the thread object with
                                    // the token and fixed arguments.
                                    method.invoke(thread, token, null, null, 0, false, null, null, false, false);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // The finally block posts the kind 23 runnable with the
                                // application and callbacks even if the relaunch throws. That
                                // exception is then caught below.
                                handler.post(new DispatchRunnable2(23, application, lifecycleCallbacks));
                            }
                            return;
                        } catch (Throwable th) {
                            // Any failure falls back to a plain recreate below
                        }
                    }
                    // Reached on a break or after any Throwable from the reflective path.
                    activity.recreate();
                    return;
                }
                return;
            default:
                Ticker ticker = (Ticker) obj;
                // The countdown happens under the ticker's lock, and a cancelled ticker is not
                // decremented.
                synchronized (ticker.lock) {
                    if (!ticker.cancelled) {
                        long remaining = ticker.remaining - 1L;
                        ticker.remaining = remaining;
                        // Reaching exactly 0 finishes the ticker, and going below 0 stores an
                        // IllegalStateException. For example, remaining 1 becomes 0 and finishes,
                        // while remaining 0 becomes -1 and errors.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException exception = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not block.
                                synchronized (ticker.lock) {
                                    ticker.error = exception;
                                }
                                return;
                            }
                            ticker.finish();
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
