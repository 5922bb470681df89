/*
 * Shows a non-cancelable five-star rating dialog whose stars accept taps only after a startup
 * delay. onCreateView inflates the layout, resolves each child by id into a RatingDialogBinding
 * and records the five star ImageViews in order. onViewCreated then starts delayThenSetReady and
 * attaches debounced click listeners. Once ready is true, a star tap calls setRating. setRating
 * buckets the value into one of three tiers, which picks the message, the card background and the
 * submit label, and repaints the stars up to the chosen one. Submit and close clicks are handed to
 * DialogActionFunction along with this fragment.
 */
package com.me.aichat.common.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.compose.if__2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.model.else__2
import app.inject.DebouncedClicks as ViewClickDebounce
import com.me.aichat.R
import com.me.aichat.ui.main.MainActionHandler
import app.ui.binding.RatingDialogBinding
import app.compose.dpToPx
import kotlinx.coroutines.launch
import logging.Logger2
import app.proxy.StringDecoder
import logging.Logger2 as LogTag
import views.ViewLookup
import java.util.concurrent.atomic.AtomicBoolean

class RatingDialogFragment : DialogFragment() {

    private var binding: RatingDialogBinding? = null
    var listener: MainActionHandler? = null
    var callback: MainActionHandler? = null
    /**
     * Last value passed to setRating; it stays 0 until a star tap is accepted.
     */
    internal var rating: Int = 0
    internal var savedRating: Int = 0
    internal var starViews: List<ImageView>? = null
    private var ratingTexts: List<String>? = null

    /**
     * Lets setRating paint the submit button's background color only on its first call with a
     * binding; later calls skip that step.
     */
    private val backgroundApplied = AtomicBoolean(false)

    /**
     * Written by delayThenSetReady after its delays and read by every star listener; until it
     * turns true, star taps are ignored.
     */
    @Volatile internal var ready = false

    /**
     * Indexed by the tier setRating computes: 0 for ratings below 3, 1 for 3 and 4, 2 for 5 and
     * above.
     */
    private val starBackgrounds by lazy {
        listOf(
            R.drawable.img_rating_avatar_1_2,
            R.drawable.img_rating_avatar_3_4,
            R.drawable.img_rating_avatar_5
        )
    }

    /**
     * Before onCreateView has run, only rating is stored; every view update is skipped because
     * binding and starViews are still null.
     */
    fun setRating(rating: Int) {
        this.rating = rating
        // Tier example: rating 4 fails rating < 3 and passes rating < 5, so i = 1 and the 3_4 text
        // and background are used; 0 or negative values land in tier 0 and anything above 5 in
        // tier 2.
        val i =
            if (rating < 3) {
                0
            } else {
                if (rating < 5) {
                    1
                } else {
                    2
                }
            }

        binding?.let { binding ->
            if (ratingTexts == null) {
                context?.let {
                    ratingTexts =
                        listOf(
                            it.getString(R.string.rating_text_1_2),
                            it.getString(R.string.rating_text_3_4),
                            it.getString(R.string.rating_text_5)
                        )
                }
            }
            binding.tvRatingContent.text = ratingTexts?.get(i)
        }

        starBackgrounds.getOrNull(i)?.let { background ->
            binding?.cvMain?.setBackgroundResource(background)
        }

        // Star i (1 to 5) sits at list index i - 1; stars up to and including the rating get
        // ic_start and the rest get ic_start_end, so rating 3 fills the first three.
        runCatching {
                for (i in 1..5) {
                    starViews?.getOrNull(if (i - 1 < 0) 0 else i - 1)?.apply {
                        setBackgroundResource(
                            if (i <= rating) R.drawable.ic_start else R.drawable.ic_start_end
                        )
                    }
                }
            }
            .onFailure {
                // A failure while repainting is logged and not rethrown, so the button updates
                // below still run.
                Logger2.error(
                    byteArrayOf(),
                    byteArrayOf(),
                    LogTag,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

        if (backgroundApplied.compareAndSet(false, true)) {
            binding?.bvSubmit?.let { button ->
                val context = button.context
                button.setBackgroundColor(
                    if__2.return__3(context, R.color.purple)
                )
            }
        }
        // Ratings above 4 get the Rate_on_Google label, and from the star listeners only 5
        // qualifies; everything else gets rate. Without a context the label becomes null.
        binding?.bvSubmit?.text =
            context?.let {
                if (rating > 4) it.getString(R.string.Rate_on_Google)
                else it.getString(R.string.rate)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches therefore do not dismiss the dialog.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; onStart sizes the dialog window instead.
        val root = inflater.inflate(R.layout.dialog_rating, null, false)

        // Looks up each required child in turn; the first one missing is reported below
        var missingId = R.id.bv_submit
        run lookup@{
            val bvSubmit = ViewLookup.findChildViewById<Button>(root, missingId) ?: return@lookup
            missingId = R.id.cv_main
            val cvMain = ViewLookup.findChildViewById<ConstraintLayout>(root, missingId) ?: return@lookup
            missingId = R.id.img_avatar
            val imgAvatar = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.img_bg
            val imgBg = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.iv_background_1
            val ivBackgound = ViewLookup.findChildViewById<View>(root, missingId) ?: return@lookup
            missingId = R.id.iv_close
            val ivClose = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.iv_start_1
            val ivStart1 = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.iv_start_2
            val ivStart2 = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.iv_start_3
            val ivStart3 = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.iv_start_4
            val ivStart4 = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.iv_start_5
            val ivStart5 = ViewLookup.findChildViewById<ImageView>(root, missingId) ?: return@lookup
            missingId = R.id.tv_rating_content
            val tvRatingContent = ViewLookup.findChildViewById<TextView>(root, missingId) ?: return@lookup

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            val bindingLocal =
                RatingDialogBinding(
                    root = root as ConstraintLayout,
                    bvSubmit = bvSubmit,
                    cvMain = cvMain,
                    imgAvatar = imgAvatar,
                    imgBg = imgBg,
                    ivBackgound = ivBackgound,
                    ivClose = ivClose,
                    ivStart1 = ivStart1,
                    ivStart2 = ivStart2,
                    ivStart3 = ivStart3,
                    ivStart4 = ivStart4,
                    ivStart5 = ivStart5,
                    tvRatingContent = tvRatingContent
                )
            else__2.static__3(bindingLocal.cvMain, dpToPx(18f))

            else__2.switch__3(bindingLocal.ivBackgound, dpToPx(18f))

            else__2.static__3(bindingLocal.imgBg, dpToPx(18f))

            // binding is assigned only after every child was found, so setRating never sees a
            // partial binding.
            binding = bindingLocal

            // Order matters: index 0 is star 1, which setRating's index arithmetic relies on.
            starViews =
                listOf(
                    bindingLocal.ivStart1,
                    bindingLocal.ivStart2,
                    bindingLocal.ivStart3,
                    bindingLocal.ivStart4,
                    bindingLocal.ivStart5
                )

            // Non-local return from onCreateView; reaching the lines after run means one of the
            // lookups returned null.
            return bindingLocal.root
        }
        // missingId still holds the id whose lookup failed, so its resource name is appended to
        // the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Full width and content height, with a transparent window background so only the layout's
        // own drawables show.
        dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the fragment's lifecycleScope, so the delays are cancelled if the fragment is
        // destroyed, and ready then never becomes true.
        lifecycleScope.launch {
            delayThenSetReady()
        }
        // Each star listener checks ready at click time, not at registration, so taps during the
        // first 1800 ms do nothing.
        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.ivStart1) {
                if (ready) setRating(1)
            }
        }

        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.ivStart2) {
                if (ready) setRating(2)
            }
        }

        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.ivStart3) {
                if (ready) setRating(3)
            }
        }

        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.ivStart4) {
                if (ready) setRating(4)
            }
        }

        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.ivStart5) {
                if (ready) setRating(5)
            }
        }

        // Submit and close both go to DialogActionFunction with this fragment and are told apart
        // only by the integer argument.
        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.bvSubmit, DialogActionFunction(this, 5))
        }

        binding?.let { bindingLocal ->
            ViewClickDebounce.setDebouncedClickListener(bindingLocal.ivClose, DialogActionFunction(this, 6))
        }
    }
}
