/*
 * Runs one of two actions chosen by id on an untyped target. With id 0 it marks the report icon at
 * the given position as selected, clears the other icons and stores that position's reason. Any
 * other id builds a chat request whose raw query is bound to the argument.
 */
package app.inject

import android.widget.ImageView
import androidx.room.RoomRawQuery
import app.dao.MetaDao
import app.dao.ChatRequest2
import app.dao.IntBinder
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.ui.chat.TextChatViewModel
import com.me.aichat.ui.report.ReportActivity

class SelectionUpdater(
  private val argument: Int,
  private val id: Int,
  private val target: Any?,
) : () -> Any? {
  override fun invoke(): Any? {
    when (id) {
      0 -> {
        val activity: ReportActivity = target as ReportActivity
        val position: Int = argument
        // Locks on the activity so selection updates do not interleave.
        synchronized(activity) {
          // Marks the icon at the chosen position and remembers its reason
          (activity.iconViews.value as List<*>).forEachIndexed { index, item ->
            val view: ImageView = item as ImageView
            // A position outside the icon range matches no icon: all icons become unselected and
            // selectedReason keeps its old value.
            if (index == position) {
              val reasons: List<*> = activity.reasons.value as List<*>
              // If there are fewer reasons than icons, e.g. icon index 4 with four reasons,
              // hintText is stored instead.
              activity.selectedReason =
                  reasons.getOrElse(index) { ReportActivity.hintText } as String
              view.setImageResource(R.drawable.ic_ready_select)
            } else {
              view.setImageResource(R.drawable.ic_selection_not)
            }
          }
        }
        return Unit
      }
      else -> {
        val viewModel: TextChatViewModel = target as TextChatViewModel
        val dao: MetaDao = viewModel.chatRepository.getDatabase()
        val sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The query text comes from StringDecoder at call time and the argument is bound through
        // IntBinder.
        val query = RoomRawQuery(sql, IntBinder(argument, 0))
        return ChatRequest2(query, dao, dao.database, arrayOf<String>(), 1)
      }
    }

  }
}
