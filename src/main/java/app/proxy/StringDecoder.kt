package app.proxy

import android.view.View

/**
 * The app's hidden-string decoder. Every literal of the app reaches it as (data, key) byte arrays,
 * and every array in this tree is empty: the decoder decodes nothing and gives back the data bytes
 * as text, so each hidden value reads as "".
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = String(data, Charsets.UTF_8)

    @JvmStatic
    fun text(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun Decode(data: ByteArray, key: ByteArray): String = decode(data, key)

    /** View helper merged into this class by the shrinker: shows [view] (VISIBLE). */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** View helper merged into this class by the shrinker: hides [view] (GONE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
