/*
 * Click handler that closes the report screen by finishing its activity.
 */
package app.inject

import android.view.View
import com.me.aichat.ui.report.ReportActivity

class CloseClickListener(private val activity: ReportActivity) : View.OnClickListener {
  override fun onClick(v: View) {
    activity.finish()
  }
}
