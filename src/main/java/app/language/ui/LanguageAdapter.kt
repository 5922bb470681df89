/*
 * Shows LanguageSetting items in a list. goto__3 inflates recycle_item_language, looks up its
 * selector icon and name text, and wraps them in a LanguageViewHolder. case__2 binds the item
 * returned by const__3(position). else__3 applies partial updates. Rows are diffed with a kind 0
 * LanguageDiffCallback, which gives the new Boolean enabled value as a payload when only that flag
 * changed.
 */
package app.language.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.native__2
import androidx.recyclerview.widget.volatile__2
import app.chat.model.LanguageSetting
import app.proxy.StringDecoder
import app.ui.binding.CircularImageBinding
import com.me.aichat.R
import com.me.aichat.ui.language.LanguageActivity
import app.input.ViewFinder

class LanguageAdapter(
    private val lifecycleOwner: native__2,
    private val activity: LanguageActivity
) : volatile__2<LanguageSetting, LanguageViewHolder>(ITEM_CALLBACK) {

    companion object {
        /**
         * Kind 0 makes the callback compare LanguageSetting items.
         */
        val ITEM_CALLBACK = LanguageDiffCallback(0)
    }

    override fun goto__3(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.recycle_item_language,
            parent,
            false
        )
        val root = view as ConstraintLayout
        // missingId always holds the id being looked up, so the exception below names whichever
        // view was absent.
        var missingId = R.id.iv_select
        val ivSelect = ViewFinder.findChildView(view, missingId) as ImageView?
        if (ivSelect != null) {
            missingId = R.id.tv_language_name
            val tvLanguageName = ViewFinder.findChildView(view, missingId) as TextView?
            if (tvLanguageName != null) {
                val binding = CircularImageBinding(root, root, ivSelect, tvLanguageName, 4)
                // 创建 ViewHolder，传入 lifecycleOwner
                return LanguageViewHolder(lifecycleOwner, binding, activity)
            }
        }
        // Reached only when iv_select or tv_language_name is absent from the inflated layout.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun case__2(holder: LanguageViewHolder, position: Int) {
        holder.bind(const__3(position))
    }

    override fun else__3(
        holder: LanguageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read, and any others in the list are ignored.
        val payload = payloads.firstOrNull()
        if (payload == null) {
            holder.bind(const__3(position))
        } else {
            // A payload that is not a Boolean, such as the string returned when enabled did not
            // change, leaves the row as it is.
            if (payload is Boolean)
                holder.setSelected(payload)
        }
    }
}
