package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import binding.StateCardBinding

/**
 * The views of the floating window, from floating_horizontal_layout or floating_layout, as the
 * floating window's code finds them: the background, the title part (app icon and time), the main
 * image with the frame or gradient behind it (and the petal, horizontal only), the content text,
 * the close button and the start-chat part. The other names are the ones the launchers read.
 */
class AvatarViewHolder private constructor(
    val root: ConstraintLayout,
    val avatar: ImageView,
    val titles: StateCardBinding,
    val glowBg: ImageView,
    val bgInit: ImageView,
    val cards: StateCardBinding,
    /** tv_close (horizontal) or img_close (vertical). */
    val closeButton: View,
    val messageContent: TextView,
    /** cv_main, vertical only. */
    val screen: ConstraintLayout?,
    /** img_petal, horizontal only. */
    val avatarFg: ImageView?,
) {
    /** floating_horizontal_layout. */
    constructor(
        root: ConstraintLayout, avatar: ImageView, titles: StateCardBinding, glowBg: ImageView, bgInit: ImageView,
        avatarFg: ImageView, cards: StateCardBinding, closeButton: TextView, messageContent: TextView,
    ) : this(root, avatar, titles, glowBg, bgInit, cards, closeButton, messageContent, null, avatarFg)

    /** floating_layout. */
    constructor(
        root: ConstraintLayout, avatar: ImageView, screen: ConstraintLayout, titles: StateCardBinding,
        closeButton: ImageView, bgInit: ImageView, glowBg: ImageView, cards: StateCardBinding, messageContent: TextView,
    ) : this(root, avatar, titles, glowBg, bgInit, cards, closeButton, messageContent, screen, null)

    val container: ConstraintLayout get() = root
    val cardLayout: ConstraintLayout get() = root
    val backgroundView: ImageView get() = avatar
    val cardViews: StateCardBinding get() = titles
    val collapsedViews: StateCardBinding get() = titles
    val footer: StateCardBinding get() = cards
    val expandedViews: StateCardBinding get() = cards
    /** The main image (img_main), where the content's picture is loaded. */
    val avatarView: ImageView get() = bgInit
    val avatarImage: ImageView get() = bgInit
    /** The gradient (horizontal) or the frame behind the main image (vertical). */
    val petalView: ImageView get() = glowBg
    val avatarFrame: ImageView get() = glowBg
    /** The petal picture (horizontal); the main image in the vertical window. */
    val imageView: ImageView get() = avatarFg ?: bgInit
    val avatarContainer: ConstraintLayout? get() = screen
    val messageView: TextView get() = messageContent
    val descriptionView: TextView get() = messageContent
}
