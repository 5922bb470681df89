/*
 * Shows a guide screen whose setup runs in onContentReady: the root and three images get
 * else__2.static__3 with a dp size, each regex match in the title is coloured, the close button,
 * root and footer each finish the activity, and an animation sequence starts. The sequence slides
 * the highlight and image3 24 dp right while image2's tint moves from unClick to click, fades the
 * highlight out, returns both views to 0 while the tint reverses, then fades the highlight in.
 * isAdFree returns true and getBinding returns the same binding.
 */
package com.me.aichat.notification

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.animation.LinearInterpolator
import androidx.work.impl.model.else__2
import app.animation.MultiAnimatorListener
import base.SubscriptionBinding
import com.me.aichat.R
import com.me.aichat.base.BaseActivity
import viewbinding.viewBinding
import binding.GuideBinding
import app.proxy.StringDecoder
import app.compose.dpToPx
import views.onSafeClick

class FloatingWindowGuideActivity : BaseActivity() {

    /**
     * guideBinding reads this lazy's value on each access.
     */
    val bindingLazy = viewBinding(GuideBindingFactory, false)

    val guideBinding: GuideBinding
        get() = (bindingLazy as Lazy<*>).value as GuideBinding

    companion object {
        const val initialIndex = 0
    }

    /**
     * Resets the highlight's alpha, both offsets and image2's tint so each run starts from the
     * same state; the first colour animator then begins at unClick, so the tint jumps there once
     * it starts.
     */
    private fun startSequentialAnimations() {
        guideBinding.highlight.alpha = 1f
        guideBinding.highlight.translationX = 0f

        guideBinding.image3.translationX = 0f

        guideBinding.image2.setColorFilter(getColor(R.color.click))

        // 24 dp in pixels, e.g. 48 px at density 2.0.
        val fullMoveX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)

        // This and the image3 animator share duration, range and linear timing, so the two views
        // move together.
        val moveRightAnimator = ValueAnimator.ofFloat(0f, fullMoveX).apply {
            duration = 800
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                guideBinding.highlight.translationX = animation.animatedValue as Float
            }
        }

        val image3MoveAnimator = ValueAnimator.ofFloat(0f, fullMoveX).apply {
            duration = 800
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                guideBinding.image3.translationX = animation.animatedValue as Float
            }
        }

        // ArgbEvaluator blends the packed colour ints channel by channel; no interpolator is set,
        // so ValueAnimator's default easing applies.
        val colorAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            getColor(R.color.unClick),
            getColor(R.color.click)
        ).apply {
            duration = 800
            addUpdateListener { animation ->
                val color = animation.animatedValue as Int
                guideBinding.image2.setColorFilter(color)
            }
        }

        val moveAndColorChangeSet = AnimatorSet().apply {
            playTogether(moveRightAnimator, image3MoveAnimator, colorAnimator)
        }

        // The animated property's name comes from StringDecoder.decode; the value runs from 1 to 0
        // over 200 ms.
        val fadeOutAnimator = ObjectAnimator.ofFloat(
            guideBinding.highlight,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            1f, 0f
        ).apply {
            duration = 200
        }

        // Runs from fullMoveX back to 0, undoing the first move.
        val highlightMoveRightAnimator = ObjectAnimator.ofFloat(
            guideBinding.highlight,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            fullMoveX, 0f
        ).apply {
            duration = 200
        }

        val image3MoveRightAnimator = ObjectAnimator.ofFloat(
            guideBinding.image3,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            fullMoveX, 0f
        ).apply {
            duration = 200
        }

        val colorResetAnimator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            getColor(R.color.click),
            getColor(R.color.unClick)
        ).apply {
            duration = 200
            addUpdateListener { animation ->
                val color = animation.animatedValue as Int
                guideBinding.image2.setColorFilter(color)
            }
        }

        val resetMoveAndColorSet = AnimatorSet().apply {
            playTogether(highlightMoveRightAnimator, image3MoveRightAnimator, colorResetAnimator)
        }


        val fadeInAnimator = ObjectAnimator.ofFloat(
            guideBinding.highlight,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0f, 1f
        ).apply {
            duration = 200
        }

        // Phases run one after another: 800 + 200 + 200 + 200 = 1400 ms in all.
        val sequentialAnimatorSet = AnimatorSet().apply {
            playSequentially(
                moveAndColorChangeSet,
                fadeOutAnimator,
                resetMoveAndColorSet,
                fadeInAnimator
            )
        }

        // Added before start so the listener sees the whole run.
        sequentialAnimatorSet.addListener(MultiAnimatorListener(sequentialAnimatorSet, 7))

        sequentialAnimatorSet.start()
    }

    override fun onContentReady() {

        val widgetRoot = guideBinding.root
        // The dp value is converted to pixels before it is passed.
        else__2.static__3(widgetRoot, 18f.dpToPx())

        val widgetLarge = guideBinding.image1
        else__2.static__3(widgetLarge, 8f.dpToPx())

        val repeatCount = guideBinding.image2
        else__2.static__3(repeatCount, 24f.dpToPx())

        val widgetSmall = guideBinding.image3
        else__2.static__3(widgetSmall, 10f.dpToPx())

        val highlightColor = getColor(R.color.highlight)
        val subject = guideBinding.titleText
        // The decoded text is used as a regex pattern, not matched literally.
        val findText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val text = subject.text.toString()
        val spannableString = SpannableString(text)
        val regex = Regex(findText)
        val matches = regex.findAll(text)
        matches.forEach { matchResult ->
            val start = matchResult.range.first
            // range.last is inclusive while setSpan's end is exclusive; a match at 3..5 gives a
            // span from 3 to 6.
            val end = matchResult.range.last + 1
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The text is replaced by the spannable copy holding every coloured match.
        subject.text = spannableString

        val itemFive = guideBinding.closeButton
        itemFive.onSafeClick {
            finish()
        }

        widgetRoot.onSafeClick {
            finish()
        }

        val itemId = guideBinding.footer
        itemId.onSafeClick {
            finish()
        }

        startSequentialAnimations()

    }

    /**
     * Empty; all view setup is done in onContentReady.
     */
    override fun initViews() {

    }

    override fun isAdFree(): Boolean {
        return true
    }

    override fun getBinding(): SubscriptionBinding = guideBinding
}
