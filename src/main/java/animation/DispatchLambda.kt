/*
 * Zero-argument callable that runs the captured action for every kind; kinds 6 and 7 read
 * MainActivity.defaultCode first.
 */
package animation

import com.me.aichat.ui.main.MainActivity

class DispatchLambda(
    val kind: Int,
    val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6, 7 -> {
                val defaultCode = MainActivity.defaultCode
                action()
            }
            else -> action()
        }
    }
}
