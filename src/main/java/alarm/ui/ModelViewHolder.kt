/*
 * Holds one home-layout row. Its init sets a debounced click on the whole row that runs
 * ActionRunner(5, this, adapter), and passes composeView and imageView to else__2.static__3 with
 * dpToPx(15f). bind copies enabled and modelId into the loading and count fields, sets the Compose
 * content and the title, then calls showLoading. The adapter also calls showLoading on its own for
 * TextPayload updates, so loading always records the state last shown.
 */
package alarm.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.model.else__2
import app.chat.ui.ActionRunner
import app.compose.dpToPx
import app.model.ModelInfo
import app.proxy.hide as hideImage
import app.proxy.show as showImage
import app.ui.binding.LoadingBinding
import app.ui2.ViewClickDebounce

class ModelViewHolder(adapter: ModelListAdapter, val listener: ModelSelectCallback, val binding: LoadingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * null until the first bind or showLoading call.
     */
    var loading: Boolean? = null
    var count: Int? = 0

    init {
        ViewClickDebounce.setDebouncedClickListener(binding.root) { ActionRunner(5, this, adapter)() }
        else__2.static__3(binding.composeView, dpToPx(15f))
        else__2.static__3(binding.imageView, dpToPx(15f))
    }

    fun bind(info: ModelInfo) {
        loading = info.enabled
        count = info.modelId
        binding.composeView.apply {
            setContent { ModelItemContent(info) }
        }
        binding.titleText.text = info.title
        showLoading(info.enabled)
    }

    fun showLoading(loading: Boolean) {
        this.loading = loading
        val indicator = binding.loadingIndicator
        val imageView = binding.imageView
        // The mapping is inverted: true hides the indicator and shows the image, so enabled = true
        // leaves the indicator GONE, and false shows the spinning indicator.
        if (loading) {
            indicator.hide()
            indicator.visibility = View.GONE
            imageView.showImage()
        } else {
            imageView.hideImage()
            indicator.visibility = View.VISIBLE
            indicator.show()
        }
    }
}
