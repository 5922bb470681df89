/*
 * Coroutine body that puts the given title and subtitle into the report screen's two text views,
 * title first.
 */
package app.inject

import com.me.aichat.ui.report.ReportActivity
import kotlinx.coroutines.CoroutineScope

class SetTextsCoroutine(
  private val activity: ReportActivity,
  private val title: String,
  private val subtitle: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.binding.titleText.setText(title)
    activity.binding.subtitleText.setText(subtitle)
  }
}
