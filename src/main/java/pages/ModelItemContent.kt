package pages

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.proxy.StringDecoder
import app.sentinel.SentinelSecond
import app.sentinel.SentinelThird
import app.sentinel.StatusHolder
import com.me.aichat.ui.start.guide.fragment.GuideFragment
import com.me.aichat.ui.start.guide.fragment.GuideLastFragment
import com.me.aichat.ui.start.guide.fragment.NativeAdGuideFragment

/**
 * The guide's pager adapter: one page per item of GuideViewModel's list (a guide page, a native-ad
 * page or the last page, by the item's kind), told its item's code and label.
 */
class ModelItemContent(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val items = ArrayList<StatusHolder>()

    fun updateItems(newItems: List<StatusHolder>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val fragment = when (item.source) {
            is SentinelSecond -> GuideLastFragment()
            is SentinelThird -> NativeAdGuideFragment()
            else -> GuideFragment()
        }
        fragment.arguments = bundleOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to item.code,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to item.label
        )
        return fragment
    }
}
