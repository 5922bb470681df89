package androidx.constraintlayout.compose

import android.content.Context
import android.media.MediaPlayer
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/**
 * Helpers of the alarm screen kept under this name by its callers (AlarmShowActivity).
 */
object if__2 {
    /** Registers [onBack] (given the callback) for back presses while [owner] is started. */
    @JvmStatic
    fun class__2(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, onBack: (Any?) -> Any?) {
        dispatcher.addCallback(owner) { onBack(this) }
    }

    /** Stops the alarm sound [player] of the screen [context] and frees it; callers drop it after. */
    @JvmStatic
    fun native__3(player: MediaPlayer, context: Context) {
        if (player.isPlaying) player.stop()
        player.release()
    }

    /** The colour [colorRes] of [context]'s theme (ContextCompat.getColor): the guide and language rows' colours. */
    @JvmStatic
    fun return__3(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
