/*
 * Supplies a value from an activity on each call, chosen by resultType: 0 gives the activity's
 * class simple name, 1 an Int extra defaulting to 0, and 2 or any other value a String extra.
 */
package app.ui

import com.me.aichat.base.BaseActivity
import app.proxy.StringDecoder

class ExtraProvider(
    val activity: BaseActivity,
    val resultType: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (resultType) {
            0 -> activity::class.java.simpleName
            // Yields null, not the 0 default, when the intent or its extras are null.
            1 -> activity.intent?.extras?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            2 -> activity.intent?.extras?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else -> activity.intent?.extras?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
