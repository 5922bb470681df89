package app.anim.transition

import app.chat.model.SelectableItem
import app.proxy.StringDecoder

internal class ListQuery(
    private val items: List<SelectableItem>,
    private val kind: Int,
) : () -> Any? {
    /**
     * Kinds 0 and 1 both return items.size. Any other kind returns a Boolean from comparing the
     * first item's title with the decoded value. An empty list puts a null title into that
     * comparison.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> items.size
            1 -> items.size
            else -> (items.getOrNull(0)?.let { it.titleState.value as String? }) == StringDecoder.Decode(
                byteArrayOf(), byteArrayOf()
            )
        }
}
