/*
 * Holds scroll state and hands it to a RecyclerView in applyScroll. A pending position of zero or
 * more is applied first and reset to -1. Otherwise a running request is passed on with its current
 * and target positions, duration and interpolator, once the duration is checked to be positive.
 * Lowering the target through setTargetPosition trims the pending position with clampPending.
 */
package app.tasks;

import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import paging.runner.ArrayUtil;

public final class ScrollRequest {

    public boolean running;
    public Object interpolator;
    public int targetPosition;
    public int currentPosition;
    public int duration;
    public int pendingPosition;

    /**
     * Only a smaller target triggers clampPending, so raising the target leaves the pending
     * position as it is.
     */
    public synchronized void setTargetPosition(int i) {
        boolean decreasing = i < this.targetPosition;
        this.targetPosition = i;
        if (decreasing) {
            clampPending();
        }
    }

    public void applyScroll(RecyclerView recyclerView) {
        // This is checked before running, so a pending position wins and also clears running; -1
        // means none is pending.
        if (this.pendingPosition >= 0) {
            int i = this.pendingPosition;
            this.pendingPosition = -1;
            recyclerView.f(i);
            this.running = false;
            return;
        }
        if (this.running) {
            BaseInterpolator interpolator = (BaseInterpolator) this.interpolator;
            // The interpolator check comes first only to give a more specific message; both checks
            // reject any duration below 1.
            if (interpolator != null && this.duration < 1) {
                throw new IllegalStateException("If you provide an interpolator, you must set a positive duration");
            }
            if (this.duration < 1) {
                throw new IllegalStateException("Scroll duration must be a positive number");
            }
            recyclerView.C.new__3(currentPosition, targetPosition, duration, interpolator);
            this.running = false;
        }
    }

    public synchronized void clampPending() {
        // The bound is the clampValue result minus duration, floored at 0 on the next line; a
        // clamp of 10 with duration 4 gives 6.
        int clampValue = ArrayUtil.clampValue(targetPosition, currentPosition) - duration;
        int max = Math.max(0, clampValue);
        int i = this.pendingPosition;
        // Nothing is trimmed unless the bound is below the pending position; otherwise slots from
        // the bound up to the pending position (exclusive) are nulled, and pending drops to the
        // bound.
        if (max >= i) {
            return;
        }
        Arrays.fill((Condition[]) this.interpolator, max, i, null);
        this.pendingPosition = max;
    }
}
