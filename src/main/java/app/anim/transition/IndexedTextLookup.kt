/*
 * Maps a list index to a value: mode 0 returns a SettingComposable's container, and other modes
 * return a SelectableItem's title, with a decoded fallback when absent.
 */
package app.anim.transition

import app.chat.model.SelectableItem
import app.anim.transition.SettingComposable
import app.proxy.StringDecoder

class IndexedTextLookup(val items: List<*>, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        val position = index as Int
        return when (mode) {
            0 -> (items[position] as SettingComposable).container
            else -> (items.getOrNull(position) as SelectableItem?)?.title ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
