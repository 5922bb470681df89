package ui.compat

import androidx.core.view.WindowInsetsAnimationCompat

/** An insets animation run by an animator: [impl] is the animation, [callback] the view's listener of it. */
class InsetsAnimation(
    val impl: WindowInsetsAnimationCompat,
    val callback: WindowInsetsAnimationCompat.Callback,
)
