package node

import android.graphics.Rect
import android.media.MediaCodec
import android.view.View
import mediacodec.CodecAdapter

/**
 * Holds the parts another object works on: a card's [view] with its [background] drawable and
 * shadow padding, or a started [codec] (a [CodecAdapter]) with its loudness controller.
 */
class NodeRef() : CodecAdapter {
    @JvmField
    var view: Any? = null

    @JvmField
    var background: Any? = null

    /** The padding the card's shadow takes on each side. */
    @JvmField
    val shadowBounds = Rect()

    @JvmField
    var codec: MediaCodec? = null

    @JvmField
    var loudnessController: Any? = null

    constructor(codec: MediaCodec, loudnessController: Any?) : this() {
        this.codec = codec
        this.loudnessController = loudnessController
    }

    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        shadowBounds.set(left, top, right, bottom)
        (view as? View)?.setPadding(left, top, right, bottom)
    }
}
