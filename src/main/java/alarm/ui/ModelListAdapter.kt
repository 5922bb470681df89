/*
 * Shows a list of ModelInfo rows in one of two layouts. The layout is fixed when the adapter is
 * built: the ModelSelectCallback constructor selects mode 0, which uses the home layout and
 * ModelViewHolder, and the FragmentCallbackLambda constructor selects mode 1, which uses the
 * dialog layout and ModelListViewHolder. onCreateViewHolder inflates the layout, looks up each
 * child view by id, wraps the views in a binding and hands them to the holder. Binding redraws the
 * whole row when there is no payload; otherwise it applies only the first payload, which toggles
 * loading or selection.
 */
package alarm.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.flow.CallbackTask
import app.language.ui.LanguageDiffCallback
import app.model.ImagePayload
import app.model.ModelInfo
import app.model.TextPayload
import app.proxy.StringDecoder.decode as decodeString
import app.ui.binding.LoadingBinding
import app.ui.binding.RecycleItemModelListDialogBinding
import app.input.ViewFinder as ViewLookup
import com.me.aichat.R
import com.me.aichat.common.view.dialog.FragmentCallbackLambda
import com.me.aichat.common.view.dialog.ModelListViewHolder
import com.me.aichat.common.view.loading.AVLoadingIndicatorView

/**
 * The callbacks are stored as (Any) -> Unit and cast back to their concrete types when holders are
 * created. Those casts only hold for the callback type that matches viewType, which is why the
 * primary constructor is private and only the two typed constructors can call it.
 */
class ModelListAdapter private constructor(val viewType: Int, val onItemClick: (Any) -> Unit, val itemFactory: (Any) -> Unit) :
    ListAdapter<ModelInfo, RecyclerView.ViewHolder>(LanguageDiffCallback(1) as DiffUtil.ItemCallback<ModelInfo>) {

    constructor(onItemClick: ModelSelectCallback, itemFactory: ModelSelectCallback) : this(0, onItemClick as Function1<Any, Unit>, itemFactory as Function1<Any, Unit>) {
        lazy(CallbackTask(this, 21))
    }

    /**
     * Mode 1 adapters pass both callbacks to every dialog holder.
     */
    constructor(onItemClick: FragmentCallbackLambda, itemFactory: FragmentCallbackLambda) : this(1, onItemClick as Function1<Any, Unit>, itemFactory as Function1<Any, Unit>)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // This branches on the stored mode, not on the viewType parameter, so every row in one
        // adapter gets the same layout.
        when (this.viewType) {
            0 -> {
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_model_list_home, parent, false)
                // Each lookup updates id, so the error names the first missing child view
                var id = R.id.avi
                // Views are looked up in the order avi, img_avatar_load, img_icon, tv_model. For
                // example, if the first two are found but img_icon is missing, id is still
                // R.id.img_icon when the error below is built.
                val loadingIndicator = ViewLookup.findChildViewById(rootView, id) as AVLoadingIndicatorView?
                if (loadingIndicator != null) {
                    id = R.id.img_avatar_load
                    val imageView = ViewLookup.findChildViewById(rootView, id) as ImageView?
                    if (imageView != null) {
                        id = R.id.img_icon
                        val composeView = ViewLookup.findChildViewById(rootView, id) as ComposeView?
                        if (composeView != null) {
                            id = R.id.tv_model
                            val titleText = ViewLookup.findChildViewById(rootView, id) as TextView?
                            if (titleText != null) {
                                // The root of the home layout must be a ConstraintLayout, or this
                                // cast throws ClassCastException.
                                val binding = LoadingBinding(rootView as ConstraintLayout, loadingIndicator, imageView, composeView, titleText)
                                // Only itemFactory, cast back to ModelSelectCallback, reaches the
                                // home holder; the holder gets the adapter as well.
                                return ModelViewHolder(this, itemFactory as ModelSelectCallback, binding)
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; id then holds the id of that failed
                // lookup.
                val resourceName = rootView.resources.getResourceName(id)
                // The message is the decodeString result followed by the full resource name of the
                // missing view.
                throw NullPointerException(decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
            }
            else -> {
                // The dialog layout needs five children, looked up in the order avi, img_avatar,
                // img_avatar_load, tv_content, tv_title.
                val rootView = LayoutInflater.from(parent.context).inflate(R.layout.recycle_item_model_list_dialog, parent, false)
                // Each lookup updates id, so the error names the first missing child view
                var id = R.id.avi
                val loadingIndicator = ViewLookup.findChildViewById(rootView, id) as AVLoadingIndicatorView?
                if (loadingIndicator != null) {
                    id = R.id.img_avatar
                    // In this layout img_avatar is a ComposeView, while img_avatar_load is the
                    // ImageView.
                    val avatarView = ViewLookup.findChildViewById(rootView, id) as ComposeView?
                    if (avatarView != null) {
                        id = R.id.img_avatar_load
                        val imageView = ViewLookup.findChildViewById(rootView, id) as ImageView?
                        if (imageView != null) {
                            id = R.id.tv_content
                            val contentText = ViewLookup.findChildViewById(rootView, id) as TextView?
                            if (contentText != null) {
                                id = R.id.tv_title
                                val titleText = ViewLookup.findChildViewById(rootView, id) as TextView?
                                if (titleText != null) {
                                    val binding = RecycleItemModelListDialogBinding(
                                        rootView as ConstraintLayout, loadingIndicator, avatarView, imageView, contentText, titleText
                                    )
                                    // These casts succeed only for adapters built with the
                                    // FragmentCallbackLambda constructor.
                                    return ModelListViewHolder(onItemClick as FragmentCallbackLambda, itemFactory as FragmentCallbackLambda, binding)
                                }
                            }
                        }
                    }
                }
                val resourceName = rootView.resources.getResourceName(id)
                throw NullPointerException(decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // Each cast matches the holder type that the same mode created in onCreateViewHolder.
            0 -> getItem(position)?.let { (holder as ModelViewHolder).bind(it) }
            else -> getItem(position)?.let { (holder as ModelListViewHolder).bind(it) }
        }
    }

    /**
     * When payloads are present, only part of the row changes, so the Compose content and the
     * title are not rebuilt.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        when (viewType) {
            0 -> {
                (holder as ModelViewHolder).apply {
                    // An empty payload list means a full rebind, the same as the two-argument
                    // overload.
                    if (payloads.isEmpty()) {
                        getItem(position)?.let { bind(it) }
                    } else {
                        // Only the first payload is read. With [TextPayload, ImagePayload], only
                        // the loading state changes. In mode 0 an ImagePayload, or any other type,
                        // leaves the row untouched.
                        when (val change = payloads.firstOrNull()) {
                            is TextPayload -> {
                                showLoading(change.loading)
                            }
                        }
                    }
                }
            }
            else -> {
                (holder as ModelListViewHolder).apply {
                    if (payloads.isEmpty()) {
                        getItem(position)?.let { bind(it) }
                    } else {
                        // Dialog rows handle both payload kinds: TextPayload drives the loading
                        // indicator and ImagePayload drives the selected background.
                        when (val change = payloads.firstOrNull()) {
                            is TextPayload -> setLoading(change.loading)
                            is ImagePayload -> setSelectedBackground(change.selected)
                        }
                    }
                }
            }
        }
    }

}
