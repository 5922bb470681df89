package adapter

import alarm.ui.ModelListFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.me.aichat.ui.history.HistoryFragment
import com.me.aichat.ui.role.RoleFragment

/** The main screen's pages, one per tab: the models, the roles and the chat history. */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ModelListFragment()
        1 -> RoleFragment()
        else -> HistoryFragment()
    }
}
