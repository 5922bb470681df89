/*
 * RecyclerView holder for one row of the model list dialog. bind copies a ModelInfo's id, title,
 * intro and compose content into the binding, then applies loading and selection state through
 * setLoading and setSelectedBackground, which can also be called on their own later. The root's
 * debounced click listener is built by private__2 from this holder.
 */
package com.me.aichat.common.view.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.private__2
import androidx.work.impl.model.else__2
import app.ui.binding.RecycleItemModelListDialogBinding
import com.me.aichat.R
import alarm.ui.ModelItemContent as ModelContent
import app.compose.dpToPx
import app.inject.DebouncedClicks
import app.proxy.hide
import app.proxy.show
import com.me.aichat.common.view.loading.AVLoadingIndicatorView
import app.model.ModelInfo
import app.proxy.StringDecoder

class ModelListViewHolder(
    val firstModel: FragmentCallbackLambda,
    val secondModel: FragmentCallbackLambda,
    val binding: RecycleItemModelListDialogBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set to 0 in init and replaced on every bind; isLoading stays null until the first bind or
     * setLoading call.
     */
    var modelId: Int? = null
    var isLoading: Boolean? = null

    init {
        modelId = 0

        DebouncedClicks.setDebouncedClickListener(binding.root, private__2(this, 5))

        else__2.static__3(binding.composeView, 15F.dpToPx())
        else__2.static__3(binding.root, 12F.dpToPx())
        else__2.static__3(binding.iconView, 15F.dpToPx())
    }

    fun bind(model: ModelInfo) {

        this.modelId = model.modelId

        val pinned = model.pinned
        // pinned doubles as the loading flag, and setLoading stores it again.
        this.isLoading = pinned

        binding.composeView.setContent {
            ModelContent(model)
        }

        binding.overlayView.text = model.title
        binding.animatedView.text = model.introSmall

        // 设置模型状态
        setLoading(pinned)

        // 设置选中状态
        setSelectedBackground(model.enabled)
    }

    fun setSelectedBackground(isSelected: Boolean) {
        // 更新容器背景（通过 root 的 background 或者设置 resource）
        binding.root.apply {
            // 清除之前的背景设置
            setBackgroundResource(0)
            background = null
            // Every branch sets a background, so a recycled row never keeps the previous row's
            // selection look.
            if (isSelected) {
                setBackgroundResource(R.drawable.shape_model_list_dialog_item)
            } else {
                setBackgroundColor(context.getColor(R.color.model_list_item_unClick))
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        // The mapping is inverted: true hides the indicator and the icon, and false shows both.
        if (isLoading) {
            (binding.contentView as AVLoadingIndicatorView).apply {
                hide()
                visibility = View.GONE
            }

            binding.iconView.hide()
        } else {
            (binding.contentView as AVLoadingIndicatorView).apply {
                visibility = View.VISIBLE
                show()
            }
            binding.iconView.show()
        }
    }
}
