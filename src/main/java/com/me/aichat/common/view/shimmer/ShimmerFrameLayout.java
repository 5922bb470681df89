/*
 * Draws a ShimmerDrawable over this FrameLayout's children and drives its animation from the
 * view's lifecycle. init builds a ShimmerConfig from XML attributes or defaults and passes it to
 * setShimmer, which sets the drawable's blend mode, shader, animator and this view's layer type.
 * onLayout keeps the drawable's bounds equal to the view's size. The animation starts on attach
 * and stops on detach, and pendingRestart carries a pause across visibility changes so it can
 * resume.
 */
package com.me.aichat.common.view.shimmer;

import builder.ShimmerBuilderBase;

import shimmer.ShimmerBuilder;
import shimmer.ShimmerConfig;
import shimmer.ShimmerDrawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.me.aichat.R;

public class ShimmerFrameLayout extends FrameLayout {
    /**
     * Passed to setLayerType only when the config asks for a hardware layer.
     */
    public final Paint layerPaint = new Paint();
    public final ShimmerDrawable shimmerDrawable =
            new ShimmerDrawable();
    /**
     * Gates drawing in dispatchDraw; starts true and nothing here clears it.
     */
    public boolean shimmerEnabled = true;
    /**
     * Set when the view is hidden while animating so becoming visible restarts it; cleared by
     * stopShimmer and after a restart.
     */
    public boolean pendingRestart = false;

    public ShimmerFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the shimmer's Porter-Duff mode blends with their pixels
        // rather than an empty canvas.
        super.dispatchDraw(canvas);

        if (shimmerEnabled) {
            shimmerDrawable.draw(canvas);
        }
    }

    /**
     * With a null config the paint mode is left unchanged, the animator is not rebuilt and the
     * layer type drops to none.
     */
    public final void setShimmer(ShimmerConfig shimmer) {
        ShimmerDrawable drawable = this.shimmerDrawable;
        drawable.shimmer = shimmer;
        if (shimmer != null) {
            // DST_IN keeps the children scaled by the shimmer's alpha; SRC_IN paints the shimmer's
            // colour only where the children have pixels.
            drawable.shimmerPaint.setXfermode(new PorterDuffXfermode(drawable.shimmer.alphaShimmer
                    ? PorterDuff.Mode.DST_IN
                    : PorterDuff.Mode.SRC_IN));
        }
        drawable.updateShader();
        if (drawable.shimmer != null) {
            // Rebuild the animator, restarting it only if the previous one was running.
            ValueAnimator oldAnimator = drawable.valueAnimator;
            boolean started;
            if (oldAnimator != null) {
                started = oldAnimator.isStarted();
                drawable.valueAnimator.cancel();
                drawable.valueAnimator.removeAllUpdateListeners();
            } else {
                started = false;
            }
            ShimmerConfig config = drawable.shimmer;
            // The range and the duration both include repeatDelay so the extra time plays as a
            // still tail; with a delay of 0 the animator simply runs from 0 to 1 over
            // animationDuration.
            drawable.valueAnimator = ValueAnimator.ofFloat(0.0F, config.repeatDelay / config.animationDuration + 1.0F);
            drawable.valueAnimator.setInterpolator(new LinearInterpolator());
            drawable.valueAnimator.setRepeatMode(drawable.shimmer.repeatMode);
            drawable.valueAnimator.setStartDelay(drawable.shimmer.startDelay);
            drawable.valueAnimator.setRepeatCount(drawable.shimmer.repeatCount);
            ValueAnimator animator = drawable.valueAnimator;
            ShimmerConfig current = drawable.shimmer;
            animator.setDuration(current.animationDuration + current.repeatDelay);
            drawable.valueAnimator.addUpdateListener(drawable.updateListener);
            // A config change never starts a shimmer that was stopped; it only keeps one that was
            // already running.
            if (started) {
                drawable.valueAnimator.start();
            }
        }
        drawable.invalidateSelf();

        // A hardware layer renders this view off-screen, so the blend mode acts on its own
        // content.
        if (shimmer != null && shimmer.useHardwareLayer) {
            setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint);
        } else {
            setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    public ShimmerConfig getShimmer() {
        return shimmerDrawable.shimmer;
    }

    public final void init(Context context, AttributeSet attrs) {
        // FrameLayout skips its own draw pass by default, and that pass must run for the shimmer
        // to be painted.
        setWillNotDraw(false);
        // The callback lets the drawable's invalidateSelf redraw this view; verifyDrawable below
        // accepts it.
        shimmerDrawable.setCallback(this);

        // Built in code, with no attributes: a default config from ShimmerBuilder(0).
        if (attrs == null) {
            setShimmer(new ShimmerBuilder(0).build());
            return;
        }

        TypedArray array =
                context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, 0, 0);

        try {
            ShimmerBuilderBase builder;
            // Only an explicit shimmer_colored=true selects ShimmerBuilder(1) with alphaShimmer
            // off, which leads setShimmer to pick SRC_IN.
            if (array.hasValue(R.styleable.ShimmerFrameLayout_shimmer_colored)
                    && array.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_colored, false)) {
                builder = new ShimmerBuilder(1);
                ((ShimmerConfig) builder.config).alphaShimmer = false;
            } else {
                builder = new ShimmerBuilder(0);
            }
            setShimmer(builder.fromTypedArray(array).build());
        } finally {
            // Recycled in finally so the TypedArray is released even if building the config
            // throws.
            array.recycle();
        }
    }

    public void setStaticAnimationProgress(float progress) {
        ShimmerDrawable drawable = this.shimmerDrawable;
        // Equal values are ignored, as is a negative value when the stored one is also negative.
        // Values are capped at 1 but not raised, so 1.7 stores 1.0 while -0.5 over a stored 0.3 is
        // kept as -0.5.
        if (Float.compare(progress, drawable.staticAnimationProgress) != 0
                && (!(progress < 0.0F) || !(drawable.staticAnimationProgress < 0.0F))) {
            drawable.staticAnimationProgress = Math.min(progress, 1.0F);
            drawable.invalidateSelf();
        }
    }

    public final void stopShimmer() {
        // Cleared first so a later visibility change does not restart a shimmer that was stopped
        // on purpose.
        pendingRestart = false;
        ShimmerDrawable drawable = this.shimmerDrawable;
        ValueAnimator animator = drawable.valueAnimator;
        if (animator != null && animator.isStarted()) {
            drawable.valueAnimator.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        shimmerDrawable.startShimmerAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopShimmer();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        // Bounds are in local coordinates so the drawable covers the whole view.
        shimmerDrawable.setBounds(
                0,
                0,
                width,
                height);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Fields are assigned only after the FrameLayout constructor returns, so a call made from
        // within it would find this null.
        if (shimmerDrawable == null) {
            return;
        }

        if (visibility != View.VISIBLE) {
            // A restart is remembered only if the animation was actually running when the view was
            // hidden.
            if (shimmerDrawable.valueAnimator != null && shimmerDrawable.valueAnimator.isStarted()) {
                stopShimmer();
                pendingRestart = true;
            }
        } else if (pendingRestart) {
            shimmerDrawable.startShimmerAnimation();
            pendingRestart = false;
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable who) {
        // Without this the drawable's invalidations would not be accepted for this view.
        return super.verifyDrawable(who) || who == shimmerDrawable;
    }
}
