package alarm.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.random.Random

// Entry animations of the model-list tab, run once on its first resume.

/** Fades the view in. */
fun View.animateIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(500).start()
}

/** Pops the badge in from nothing to its full size. */
fun View.animateBadgeAppearance() {
    scaleX = 0f
    scaleY = 0f
    visibility = View.VISIBLE
    animate().scaleX(1f).scaleY(1f).setDuration(300).start()
}

/** Gives one item of the list, picked at random, a short pulse. */
fun RecyclerView.randomize() {
    if (childCount == 0) return
    val child = getChildAt(Random.nextInt(childCount))
    child.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150).withEndAction {
        child.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }.start()
}
