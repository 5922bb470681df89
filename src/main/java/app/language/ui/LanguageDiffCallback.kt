/*
 * Compares pairs of list items for diffing in two modes, casting both items to the mode's type
 * first, so an item of the other type throws ClassCastException. try__3 compares language or
 * modelId. for__3 compares enabled and, for ModelInfo, also modelId and pinned. catch__3 returns a
 * payload describing which flag changed.
 */
package app.language.ui

import androidx.recyclerview.widget.for__2
import app.chat.model.LanguageSetting
import app.model.ImagePayload
import app.model.ModelInfo
import app.model.TextPayload
import app.proxy.StringDecoder

// kind 0 compares LanguageSetting items, any other kind compares ModelInfo items.
class LanguageDiffCallback(val kind: Int) : for__2<Any>() {
    override fun try__3(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                oldItem as LanguageSetting
                newItem as LanguageSetting
                oldItem.language == newItem.language
            }

            else -> {
                oldItem as ModelInfo
                newItem as ModelInfo
                oldItem.modelId == newItem.modelId
            }
        }
    }

    override fun for__3(oldItem: Any, newItem: Any): Boolean {
        return when (kind) {
            0 -> {
                oldItem as LanguageSetting
                newItem as LanguageSetting
                oldItem.enabled == newItem.enabled
            }

            else -> {
                oldItem as ModelInfo
                newItem as ModelInfo
                oldItem.modelId == newItem.modelId &&
                        oldItem.enabled == newItem.enabled &&
                        oldItem.pinned == newItem.pinned
            }
        }
    }

    override fun catch__3(oldItem: Any, newItem: Any): Any? {
        return when (kind) {
            0 -> {
                oldItem as LanguageSetting
                newItem as LanguageSetting
                // The new Boolean is what LanguageAdapter.else__3 passes to setSelected.
                if (oldItem.enabled != newItem.enabled)
                    newItem.enabled
                else
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            else -> {
                oldItem as ModelInfo
                newItem as ModelInfo
                // enabled is checked before pinned, so if both changed, only a TextPayload with
                // the new enabled value is returned and the pinned change carries no payload.
                when {
                    oldItem.enabled != newItem.enabled -> TextPayload(newItem.enabled)
                    oldItem.pinned != newItem.pinned -> ImagePayload(newItem.pinned)
                    else -> ""
                }
            }
        }
    }
}
