/*
 * Returns one of several values for the report activity, chosen by the id fixed at construction.
 * Ids 0 and 1 read the report target and type from the launch intent. Ids 2 to 4 build the five
 * icon views, the five row layouts and the five reason strings, each list in the same index order.
 * Id 5 closes the screen. Any other id checks the typed text and submits a report built from the
 * selected reason. Results come back as Any?, so callers must cast to the type that belongs to the
 * id they asked for.
 */
package app.inject

import android.content.Intent
import app.proxy.StringDecoder
import com.me.aichat.R
import com.me.aichat.ui.report.ReportActivity

class ReportActivityGetter(
  private val activity: ReportActivity,
  private val id: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    // Each call builds its value again and nothing is cached, so ids 2 to 4 return a new list
    // every time.
    when (id) {
      0 -> {
        var result: Any? = null
        val intent: Intent? = activity.getIntent()
        if (intent != null) {
          // A missing extra gives 0L, but a null intent leaves the result null instead of 0L.
          result = intent.getLongExtra(ReportActivity.reportTarget, 0L)
        }
        return result
      }
      1 -> {
        var result: Any? = null
        val intent: Intent? = activity.getIntent()
        if (intent != null) {
          // Defaults to 1 when the extra is absent; the result is null only when there is no
          // intent.
          result = intent.getIntExtra(ReportActivity.reportType, 1)
        }
        return result
      }
      2 -> {
        var result: Any? = null
        // Index i here pairs with index i of the row list from id 3 and the reason list from id 4,
        // so reordering one list breaks that pairing.
        result = listOf(activity.binding.icon1,
            activity.binding.icon2, activity.binding.icon3,
            activity.binding.icon4, activity.binding.icon5)
        return result
      }
      3 -> {
        var result: Any? = null
        result = listOf(activity.binding.linear1,
            activity.binding.linear2, activity.binding.linear3,
            activity.binding.linear4, activity.binding.linear5)
        return result
      }
      4 -> {
        var result: Any? = null
        // This order decides which reason each icon position selects, because SelectionUpdater
        // reads this list by the index of the chosen icon.
        result = listOf(activity.getString(R.string.there_are_contents_that_violate_national_laws_and_regulations),
            activity.getString(R.string.there_are_pornographic_obscene_vulgar_and_other_inappropriate_content),
            activity.getString(R.string.there_is_abuse_slander_slander_and_other_content),
            activity.getString(R.string.there_is_negative_content_that_affects_minors),
            activity.getString(R.string.suspected_inducement_or_fraudulent_content))
        return result
      }
      5 -> {
        activity.finish()
        return Unit
      }
      else -> {
        // Only states 0 and 1 submit anything; a null or any other value falls through and still
        // returns Unit.
        val value: Int? = activity.selectedReasonState.value as Int?
        if (value != null && value == 0) {
          val text: String = activity.binding.inputText.text.toString()
          // The report is sent only when validateReport accepts the text; a rejected text gives no
          // submission from this method.
          if (activity.validateReport(text)) {
            // Only state 0 adds the title, the detail (a decoded string stands in when detailText
            // is empty) and the subtitle before the reason and the typed text.
            activity.submitReport(StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(activity.getString(R.string.app_name))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(activity.binding.titleText.text).append('\n')
                .append(if (activity.detailText.length == 0)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else activity.detailText)
                .append(':').append(activity.binding.subtitleText.text)
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(activity.selectedReason)
                .append("\n\n").append(activity.getString(R.string.other))
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(text).toString())
          }
        } else {
          if (value != null && value == 1) {
            val text: String = activity.binding.inputText.text.toString()
            if (activity.validateReport(text)) {
              // State 1 sends the shorter form: app name, selected reason, a blank line, then the
              // "other" label and the typed text.
              activity.submitReport(StringDecoder.decode(byteArrayOf(),
                  byteArrayOf()) + activity.getString(R.string.app_name) + StringDecoder.decode(byteArrayOf(),
                  byteArrayOf()) + activity.selectedReason + '\n' + "\n" + activity.getString(R.string.other)
                  + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text)
            }
          }
        }
        return Unit
      }
    }

  }
}
