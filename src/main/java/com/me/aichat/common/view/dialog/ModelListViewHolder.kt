package com.me.aichat.common.view.dialog

import android.view.View
import androidx.recyclerview.widget.A_2
import androidx.room.private__2
import androidx.work.impl.model.else__2
import app.ui.binding.RecycleItemModelListDialogBinding
import com.me.aichat.R
import components.ModelContent
import dimens.dpToPx
import listener.setDebouncedClickListener
import app.model.ModelInfo
import app.proxy.StringDecoder

class ModelListViewHolder(
    val firstModel: FragmentCallbackLambda,
    val secondModel: FragmentCallbackLambda,
    val binding: RecycleItemModelListDialogBinding
) : A_2(binding.root) {

    var modelId: Int? = null
    var isLoading: Boolean? = null

    init {
        modelId = 0

        binding.root.setDebouncedClickListener(private__2(this, 5))

        else__2.static__3(binding.composeView, 15F.dpToPx())
        else__2.static__3(binding.root, 12F.dpToPx())
        else__2.static__3(binding.iconView, 15F.dpToPx())
    }

    fun bind(model: ModelInfo) {

        this.modelId = model.id

        val pinned = model.pinned
        this.isLoading = pinned

        binding.composeView.setContent {
            ModelContent(model)
        }

        binding.overlayView.text = model.title
        binding.animatedView.text = model.introSmall

        // 设置模型状态
        setLoading(pinned)

        // 设置选中状态
        setSelectedBackground(model.created)
    }

    fun setSelectedBackground(isSelected: Boolean) {
        // 更新容器背景（通过 root 的 background 或者设置 resource）
        binding.root.apply {
            // 清除之前的背景设置
            setBackgroundResource(0)
            background = null
            if (isSelected) {
                setBackgroundResource(R.drawable.shape_model_list_dialog_item)
            } else {
                setBackgroundColor(context.getColor(R.color.model_list_item_unClick))
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading

        if (isLoading) {
            binding.contentView.apply {
                hide()
                visibility = View.GONE
            }

            StringDecoder.hideView(binding.iconView)
        } else {
            binding.contentView.apply {
                visibility = View.VISIBLE
                show()
            }
            StringDecoder.showView(binding.iconView)
        }
    }
}
