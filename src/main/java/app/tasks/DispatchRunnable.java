/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind fixed at construction,
 * against a single target object. The constructor stores the target and kind. Each run() switches
 * on kind, casts target to the type that branch expects and performs that branch's work. A kind
 * outside 0 to 28 falls to the last branch. So the same instance can be posted repeatedly, and the
 * kind must match the target's real type or the cast throws ClassCastException.
 */
package app.tasks;

import ui.compat.ViewCompat;

import media.Releasable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.model.throws__2;

import com.android.billingclient.api.volatile__2;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import grpc.transport.TransportEvents;
import grpc.transport.Status2;

import app.tracking.Connector;
import app.tracking.InternalSubchannel;
import app.tracking.ChannelWrapper;
import app.tracking.Listener;
import app.tracking.ManagedChannelImpl;
import app.tracking.ReadyListener;
import app.tracking.ClientTransport;
import app.tracking.TransportHolder;
import app.tracking.TransportEventsHolder;
import app.tracking.Task2;
import app.tracking.SubchannelHolder;
import app.tracking.ManagedChannelHolder;

import java.util.WeakHashMap;

import app.media.playback.TransferQueue;
import app.media.playback.TransferItem;

import drag.DragHelper;
import drawer.DrawerLayoutParams;
import drawer.DrawerSettleTask;
import scheduling.SettleTask;
import sheet.SheetTask;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must be the one the chosen kind casts to.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Used in the drawer branch as the opposite edge when the settling drawer is on the right.
        int leftEdge = Gravity.LEFT;
        switch (kind) {
            case 0: {
                TransferQueue queue = (TransferQueue) target;
                // Each item is marked cancelled, and a present callback gets onComplete with that
                // item's requestId once. The callback and handle are then nulled, so a later pass
                // does not call it again.
                for (TransferItem item : queue.items) {
                    item.setCancelled(true);
                    if (item.callback != null) {
                        item.callback.onComplete(item.requestId);
                        item.callback = null;
                        item.handle = null;
                    }
                }
                throws__2 holder = queue.holder;
                // The releasable is released once and its field nulled, so running this branch
                // twice does not release it twice.
                Releasable releasable = (Releasable) holder.throw__3;
                if (releasable != null) {
                    releasable.release();
                    holder.throw__3 = null;
                }
                holder.while__3 = null;
                return;
            }
            case 1: {
                SheetTask task = (SheetTask) target;
                // Clearing pending first lets the settle call below schedule this task again.
                task.pending = false;
                BottomSheetBehavior behavior = task.behavior;
                DragHelper dragHelper = behavior.viewDragHelper;
                // While the drag helper still reports motion, settling is continued toward
                // task.state; once motion has stopped, the final state is committed, but only if
                // the behavior is still settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.settle(task.state);
                } else if (behavior.state == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.setStateInternal(task.state);
                }
                return;
            }
            case 2:
                ((ViewPager) target).setScrollState(0);
                return;
            case 3: {
                SettleTask task = (SettleTask) target;
                // Cleared before dispatch so that dispatch can mark the task running again.
                task.running = false;
                task.dispatch();
                return;
            }
            case 4:
                ((DragHelper) target).setDragState(0);
                return;
            case 5: {
                DrawerSettleTask task = (DrawerSettleTask) target;
                int offset = task.dragHelper.offset;
                int gravity = task.gravity;
                boolean isLeft = gravity == Gravity.LEFT;
                DrawerLayout drawer = task.drawer;
                View view;
                int targetX;
                if (isLeft) {
                    view = drawer.findDrawerWithGravity(Gravity.LEFT);
                    // For a left drawer the target is the drawer's width pulled back on screen by
                    // the drag helper's offset: width 300 and offset 20 give targetX -280. A right
                    // drawer on a 1080-wide layout with offset 20 gets 1060. When no left drawer
                    // exists, targetX is 0 plus the offset but is never used.
                    targetX = (view != null ? -view.getWidth() : 0) + offset;
                } else {
                    view = drawer.findDrawerWithGravity(Gravity.RIGHT);
                    targetX = drawer.getWidth() - offset;
                }
                if (view != null) {
                    // only peek when it makes the drawer more visible and the drawer is unlocked
                    boolean needsSettle = (isLeft && view.getLeft() < targetX) || (!isLeft && view.getLeft() > targetX);
                    if (needsSettle && drawer.getDrawerLockMode(view) == 0) {
                        DrawerLayoutParams layoutParams = (DrawerLayoutParams) view.getLayoutParams();
                        // The peek slides to the computed x while keeping the drawer's current
                        // top, and isPeeking records that the slide came from a peek.
                        task.dragHelper.smoothSlideViewTo(view, targetX, view.getTop());
                        layoutParams.isPeeking = true;
                        drawer.invalidate();
                        // Any drawer on the opposite edge is closed so both are not shown
                        // together.
                        View otherView = drawer.findDrawerWithGravity(gravity == Gravity.LEFT ? Gravity.RIGHT : leftEdge);
                        if (otherView != null) {
                            drawer.closeDrawer(otherView);
                        }
                        if (!drawer.mChildrenCanceledTouch) {
                            long time = SystemClock.uptimeMillis();
                            // A single ACTION_CANCEL at time now is sent to every child so their
                            // in-progress gestures stop. mChildrenCanceledTouch makes this happen
                            // only once until that flag is cleared.
                            MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                            int childCount = drawer.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                drawer.getChildAt(i).dispatchTouchEvent(event);
                            }
                            event.recycle();
                            drawer.mChildrenCanceledTouch = true;
                        }
                    }
                }
                return;
            }
            case 6: {
                DropDownListView listView = (DropDownListView) target;
                // The pending hover runnable reference is cleared before refreshing the drawable
                // state, so the list no longer treats that runnable as waiting.
                listView.mResolveHoverRunnable = null;
                listView.drawableStateChanged();
                return;
            }
            case 7: {
                ActionMenuView menuView = ((Toolbar) target).mMenuView;
                // The overflow menu is shown only when both the menu view and its presenter exist;
                // otherwise nothing happens.
                if (menuView != null) {
                    ActionMenuPresenter presenter = menuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                    }
                }
                return;
            }
            case 8: {
                AndroidComposeView view = (AndroidComposeView) target;
                // Any other posting of this same runnable is removed first, so only this run
                // resends the event.
                view.removeCallbacks(this);
                MotionEvent current = view.previousMotionEvent;
                if (current != null) {
                    boolean mouse = current.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
                    int action = current.getActionMasked();
                    // resend the last event unless the pointer has already gone up or left
                    if (mouse
                            ? action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP
                            : action != MotionEvent.ACTION_UP) {
                        // Hover enter and hover move are resent as hover moves and every other
                        // action as a move. A mouse hover move stays a hover move, while a touch
                        // ACTION_DOWN becomes ACTION_MOVE.
                        int newAction = action != MotionEvent.ACTION_HOVER_MOVE && action != MotionEvent.ACTION_HOVER_ENTER
                                ? MotionEvent.ACTION_MOVE
                                : MotionEvent.ACTION_HOVER_MOVE;
                        view.sendSimulatedEvent(current, newAction, view.relayoutTime, false);
                    }
                }
                return;
            }
            case 9: {
                androidx.core.widget.case_ autoScroll = (androidx.core.widget.case_) target;
                // The auto-scroll loop runs only while private__3 is set; each pass either clears
                // it and stops or reposts itself.
                if (autoScroll.private__3) {
                    boolean needsReset = autoScroll.finally__3;
                    androidx.core.widget.if__2 helper = autoScroll.super__3;
                    // On the first pass after finally__3 is set, the helper's timestamps are set
                    // to now, goto__3 to -1 and this__3 to 0.5.
                    if (needsReset) {
                        autoScroll.finally__3 = false;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        helper.case__2 = startTime;
                        helper.goto__3 = -1L;
                        helper.else__3 = startTime;
                        helper.this__3 = 0.5f;
                    }

                    // Scrolling stops once goto__3 is positive and the current time is past
                    // goto__3 plus break__3.
                    if (helper.goto__3 > 0L && AnimationUtils.currentAnimationTimeMillis() > helper.goto__3 + helper.break__3) {
                        autoScroll.private__3 = false;
                        return;
                    }
                    if (!autoScroll.case__2()) {
                        autoScroll.private__3 = false;
                        return;
                    }
                    boolean needsCancel = autoScroll.package__3;
                    View targetView = autoScroll.while__3;
                    // When package__3 is set, the target view gets one synthetic ACTION_CANCEL and
                    // the flag is cleared, so this happens once per loop.
                    if (needsCancel) {
                        autoScroll.package__3 = false;
                        long time = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(time, time, MotionEvent.ACTION_CANCEL, 0f, 0f, 0);
                        targetView.onTouchEvent(event);
                        event.recycle();
                    }
                    // else__3 is the previous frame's time; zero means the reset above never ran.
                    if (helper.else__3 == 0L) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentTime = AnimationUtils.currentAnimationTimeMillis();
                    float f = helper.if__4(currentTime);
                    long elapsed = currentTime - helper.else__3;
                    helper.else__3 = currentTime;
                    // elapsed time scaled by the interpolated value and the target velocity
                    int dy = (int) (elapsed * (f * 4.0f + -4.0f * f * f) * helper.try__3);
                    autoScroll.continue__3.scrollListBy(dy);
                    WeakHashMap mapping = ViewCompat.tagMap;
                    // Reposting on the next animation frame keeps the loop running until a check
                    // above clears private__3.
                    targetView.postOnAnimation(this);
                    return;
                }
                return;
            }
            case 10: {
                LiveData data = (LiveData) target;
                Object value;
                // The pending value is taken and reset to NOT_SET under the data lock, so a
                // concurrent writer sees the slot as empty. setValue then runs outside the lock.
                synchronized (data.mDataLock) {
                    value = data.mPendingData;
                    data.mPendingData = LiveData.NOT_SET;
                }
                data.setValue(value);
                return;
            }
            case 11: {
                FastScroller holder = (FastScroller) target;
                int state = holder.mAnimationState;
                ValueAnimator animator = holder.mShowHideAnimator;
                // State 1 cancels the running animator before the reverse run, state 2 starts it
                // directly, and any other state leaves the animator untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }

                holder.mAnimationState = 3;
                // The animation restarts from its current value toward 0 over 500 ms, so a
                // half-finished animation continues smoothly rather than jumping.
                float current = (float) animator.getAnimatedValue();
                animator.setFloatValues(current, 0f);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 12: {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) target;
                layoutManager.checkForGaps();
                return;
            }
            case 13: {
                com.android.billingclient.api.throws__2 task = (com.android.billingclient.api.throws__2) target;
                com.android.billingclient.api.new__2 client = task.throw__3;
                client.throw__3(0);
                com.android.billingclient.api.goto__2 result = volatile__2.const__3;
                client.switch__3(24, 6, result);
                task.if__4(result);
                return;
            }
            case 14: {
                MediaView view = (MediaView) target;
                view.removeAllViews();
                view.mAdComponentViewApi = null;
                view.mMediaViewApi = DynamicLoaderFactory.makeLoader(view.mConstructorParams.getContext()).createMediaViewApi();
                view.attachAdComponentViewApi(view.mMediaViewApi);
                view.mMediaViewApi.initialize(view.mConstructorParams, view);
                return;
            }
            case 15: {
                zaaw handler = (zaaw) target;
                // Availability error notifications are cancelled for the context held in
                // handler.new__3.
                handler.try__3.cancelAvailabilityErrorNotifications(handler.new__3);
                return;
            }
            case 16: {
                zabq handler = (zabq) target;
                handler.else__3();
                return;
            }
            case 17: {
                zact handler = (zact) target;
                handler.return__3.zae(new ConnectionResult(4));
                return;
            }
            case 18: {
                com.google.android.gms.common.api.internal.for__2 handler = (com.google.android.gms.common.api.internal.for__2) target;
                // The handler's lock is held for the static call and released in finally even when
                // that call throws.
                handler.finally__3.lock();
                try {
                    com.google.android.gms.common.api.internal.for__2.try__3(handler);
                } finally {
                    handler.finally__3.unlock();
                }
                return;
            }
            case 19: {
                View view = (View) target;
                InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks the input method to show the soft keyboard for this view
                // without forcing it.
                manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 20: {
                StringBuilder builder = (StringBuilder) target;
                throw new NullPointerException(builder.toString());
            }
            case 21: {
                Exception exception = (Exception) target;
                throw new RuntimeException(exception);
            }
            case 22: {
                ReadyListener listener = (ReadyListener) target;
                listener.callback.onReady();
                return;
            }
            case 23: {
                Listener holder = (Listener) target;
                holder.target.notifyListener();
                return;
            }
            case 24: {
                SubchannelHolder holder = (SubchannelHolder) target;
                // Both transport fields are cleared before shutdown, so the subchannel no longer
                // holds the transport being closed.
                InternalSubchannel sub = (InternalSubchannel) holder.subchannel;
                ClientTransport active = sub.transport;
                sub.pendingTransport = null;
                sub.transport = null;
                Status2 status = Status2.UNAVAILABLE.withDescription("InternalSubchannel closed transport due to address change");
                active.shutdown(status);
                return;
            }
            case 25: {
                ManagedChannelHolder holder = (ManagedChannelHolder) target;
                ManagedChannelImpl impl = (ManagedChannelImpl) holder.channel;
                impl.exitIdle();
                return;
            }
            case 26: {
                ChannelWrapper wrapper = (ChannelWrapper) target;
                ManagedChannelImpl impl = wrapper.manager;
                impl.balancer.refresh();
                // The balancer is refreshed first. When the channel is already shut down, the
                // delayed transport is then shut down immediately.
                if (impl.shutdown) {
                    impl.delayedTransport.shutdownNow();
                }
                return;
            }
            case 27: {
                TransportHolder holder = (TransportHolder) target;
                InternalSubchannel sub = holder.internal;
                Status2 shutdownStatus = ManagedChannelImpl.shutdownStatus;
                // The report task carries the shared shutdown status and runs on the subchannel's
                // callback executor rather than on this thread.
                Task2 reportTask = new Task2(sub, shutdownStatus, 0);
                sub.callbackExecutor.execute(reportTask);
                return;
            }
            case 28: {
                Connector connector = (Connector) target;
                // The pending request is cleared before the scheduler check, so a retry can record
                // a new one. No retry happens once the scheduler is inactive.
                connector.pendingRequest = null;
                if (connector.scheduler.isActive()) {
                    connector.retry();
                }
                return;
            }
            default: {
                TransportEventsHolder holder = (TransportEventsHolder) target;
                TransportEvents events = (TransportEvents) holder.transport;
                events.notifyTransport();
                return;
            }
        }
    }
}
