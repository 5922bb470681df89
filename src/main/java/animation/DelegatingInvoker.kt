package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import text.TextAppearance

class DelegatingInvoker(
    val modifier: Modifier,
    val text: String,
    val maxLines: Int,
    val style: TextAppearance,
    val changed: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        val flags = updateChangedFlags(changed or 1)
        modifier.ExpandableText(text, maxLines, style, composer, flags)
        return Unit
    }
}
