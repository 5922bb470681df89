/*
 * A RecyclerView row for choosing a language: it shows the language's display name in a text view
 * and a tinted icon in an image view, and colors the row by the item's enabled flag. A click on
 * the row container passes the contextHolder and the most recently bound language to the
 * activity's onItemSelected. bind must run before a click can deliver a non-null language, and
 * setSelected can be called alone to restyle the row without rebinding.
 */
package app.language.ui

import androidx.constraintlayout.compose.if__2
import androidx.core.content.ContextCompat
import androidx.lifecycle.native__2
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.else__2
import app.chat.model.LanguageSetting
import app.compose.dpToPx
import app.proxy.StringDecoder
import app.ui.binding.CircularImageBinding
import app.ui2.ViewClickDebounce.setDebouncedClickListener
import com.me.aichat.R
import com.me.aichat.common.LanguageHelp.LanguageType
import com.me.aichat.ui.language.LanguageActivity

class LanguageViewHolder(
    contextHolder: native__2,
    private val binding: CircularImageBinding,
    private val activity: LanguageActivity
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stays null until bind receives a non-null item, so a click before that passes null;
     * bind(null) leaves the previous value in place.
     */
    private var languageType: LanguageType? = null

    init {
        // The listener reads languageType when the click happens, not when it is registered, so it
        // always reports the last language bound to this recycled holder.
        binding.circle1.setDebouncedClickListener {
            activity.onItemSelected(contextHolder, languageType)
        }
        else__2.static__3(binding.circle1, 30.0f.dpToPx())
    }

    fun bind(item: LanguageSetting?) {
        // A null item changes nothing, so the views keep whatever the previous bind set.
        if(item != null){
            languageType = item.language
            (binding.circle3 as TextView).text = when(item.language){
                // This when has no else branch, so it must cover every LanguageType value, and a
                // new value needs its own branch here before the code compiles.
                LanguageType.EN-> activity.getString(R.string.English)
                LanguageType.FR -> activity.getString(R.string.French)
                LanguageType.ES -> activity.getString(R.string.español)
                LanguageType.AR -> activity.getString(R.string.Arabic)
                LanguageType.IN -> activity.getString(R.string.Indonesia)
                LanguageType.DE -> activity.getString(R.string.German)
                LanguageType.JA -> activity.getString(R.string.Japanese)
                LanguageType.PT -> activity.getString(R.string.Portuguese)
                LanguageType.KO -> activity.getString(R.string.Korean)
                LanguageType.IT -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.NL -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.RU -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.MS -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.TH -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.VI -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.HI -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.BN -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.UR -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.FIL -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.TR -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.PL -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.UK -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.RO -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.HU -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.EL -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                LanguageType.CS -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            
            (binding.circle2 as ImageView).setImageDrawable(ContextCompat.getDrawable((binding.circle2 as ImageView).context, R.drawable.ic_ready_select)?.mutate()?.apply {
                // mutate() comes before setTint so the tint applies only to this drawable and not
                // to the state shared with other drawables from the same resource; if getDrawable
                // returns null, the tint is skipped and the image is cleared.
                setTint(if__2.return__3((binding.circle2 as ImageView).context, R.color.white))
            })

            // The enabled flag decides both the background and the text colors through
            // setSelected.
            setSelected(item.enabled)
        }
    }

    /**
     * Selected gives a purple background with white text, and unselected gives a white background
     * with black text.
     */
    fun setSelected(selected: Boolean) {
        // 根据是否选中，设置背景颜色
        binding.circle1.setBackgroundColor(if(selected) if__2.return__3(activity, R.color.purple) else if__2.return__3(activity, R.color.white))
        // 根据是否选中，设置文本颜色
        (binding.circle3 as TextView).setTextColor(if(selected) if__2.return__3(binding.circle3.context, R.color.white) else if__2.return__3(binding.circle3.context, R.color.black))
    }


}
