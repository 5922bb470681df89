/*
 * Re-runs ExpandableText with a stored modifier, text, line limit and style whenever the Compose
 * runtime invokes it with a composer and an Int.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class DelegatingInvoker(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val style: TextStyle,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        val flags = updateChangedFlags(changed or 1)
        val content: @Composable () -> Unit = { ExpandableText(modifier, text, maxLines, style) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, flags)
        return Unit
    }
}
