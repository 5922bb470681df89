/*
 * Handles values emitted by several flows, with stage selecting what each value does. Stage 0
 * turns a Boolean into a computed flag, stage 1 refreshes a model list and recolours the dialog's
 * label, and stage 2 starts an image save on the IO dispatcher. Every other stage, including the 3
 * set by the secondary constructor, forwards the value with the stored context, context elements
 * and wrapped collector.
 */
package androidx.compose.animation

import alarm.ui.ModelListAdapter
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.F_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.y_2
import com.me.aichat.R
import com.me.aichat.common.view.dialog.ModelListDialog
import com.me.aichat.ui.chat.LookPhotoActivity
import com.me.aichat.ui.chat.SaveImageToGalleryJob
import dispatch.ContextSwitch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.for__2
import kotlinx.coroutines.flow.internal.protected__2
import app.model.ItemList
import app.model.ModelInfo
import scheduling.IoDispatcher
import threading.ContextElements
import java.io.File
import kotlin.coroutines.CoroutineContext

// One collector class serving several flows; [stage] picks the behaviour of [emit].
class StateCollector(
    val target: Any?,
    val state: Any?,
    val payload: Any?,
    val stage: Int,
) : FlowCollector<Any?> {

    // Emits into [collector] within [context].
    constructor(collector: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ContextElements.of(context),
        protected__2(collector, null),
        3,
    )

    override suspend fun emit(value: Any?) {
        when (this.stage) {
            0 -> {
                // A false value yields false without reading the predicate held in payload.
                val canSend = if (value as Boolean) {
                    @Suppress("UNCHECKED_CAST")
                    val observe = (this.payload as MutableState<Any?>).value as (Any?, Any?) -> Boolean
                    val stable = this.state as F_2
                    // The predicate receives stable.new__3() and the current value of the state
                    // held in stable.try__3, and its result becomes the target's value.
                    observe(stable.new__3(), (stable.try__3 as MutableState<Any?>).value)
                } else {
                    false
                }
                (this.target as y_2).value = canSend
            }

            1 -> {
                val list = value as ItemList
                (this.target as ModelListAdapter).updateItems(list.items)
                // The id comes from the first pinned item; with none pinned it is null, which then
                // matches a null selectedModelId.
                val selectModelId = (list.items.firstOrNull {
                    (it as ModelInfo).pinned
                } as ModelInfo?)?.modelId
                val model = this.state as ModelListDialog
                val view = this.payload as View
                // A null binding leaves textView null, so neither colour branch changes anything.
                val textView = model.binding?.circle3 as TextView?
                if (selectModelId == model.selectedModelId) {
                    textView?.setBackgroundColor(
                        view.context.getColor(R.color.table_background)
                    )
                    textView?.setTextColor(view.context.getColor(R.color.purple))
                } else {
                    textView?.setBackgroundColor(view.context.getColor(R.color.purple))
                    textView?.setTextColor(view.context.getColor(R.color.white))
                }
            }

            2 -> {
                value as String?
                if (value != null) {
                    val context = this.target as LookPhotoActivity
                    val file = this.state as File
                    val type = this.payload as String
                    ContextSwitch.runIn(
                        IoDispatcher.instance,
                        SaveImageToGalleryJob(
                            context,
                            file,
                            type,
                            null,
                        ),
                    )
                }
            }

            else -> {
                for__2.try__3(
                    this.target as CoroutineContext,
                    value,
                    this.state,
                    this.payload as protected__2
                )
            }
        }
    }
}
