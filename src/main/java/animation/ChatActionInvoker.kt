/*
 * Replays one of several composables with arguments captured earlier, so one restart lambda class
 * can serve all of them. Each secondary constructor fixes the type code and packs its parameters
 * into four untyped slots. invoke casts those slots back in the order that its branch for that
 * type expects. The Compose runtime calls invoke with a composer, and the stored changed mask is
 * passed on after updateChangedFlags.
 */
package animation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import callback.UiCallback
import com.me.aichat.common.view.dialog.DialogButtonAction
import com.me.aichat.dataclass.pay.BasePlanID
import com.me.aichat.ui.alarm.widget.AlarmDetailsSection
import com.me.aichat.ui.chat.LookPhotoAction
import com.me.aichat.ui.chat.LookPhotoActivity
import com.me.aichat.ui.detail.PreviewActionCallback
import com.me.aichat.ui.role.RoleDetails
import com.me.aichat.ui.subscription.kt.PlanOption
import com.me.aichat.ui.subscription.kt.PlanSelection
import com.me.aichat.ui.subscription.kt.ReasonList
import com.me.aichat.ui.subscription.kt.ReasonOption
import app.chat.model.MediaSource
import androidx.compose.ui.Modifier
import motion.AnimationRunner
import app.subscription.PlanState
import preview.DetailImageSection
import text.TextAppearance

/** Restart lambda shared by several composables; [type] selects the one that is invoked again. */
class ChatActionInvoker private constructor(
    val type: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val changed: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores text in the first slot and the activity in the second, so branch 3 of invoke calls
     * PhotoScreen2 on the activity with the text as its first argument.
     */
    constructor(
        activity: LookPhotoActivity,
        text: String,
        firstAction: LookPhotoAction,
        secondAction: LookPhotoAction,
        changed: Int
    ) : this(3, text, activity, firstAction, secondAction, changed)

    /**
     * This is the only constructor where the caller picks the type. The modifier always lands in
     * the third slot, which branches 1, 4 and 7 and the fallback branch all read as their
     * Modifier.
     */
    constructor(
        modifier: Modifier,
        first: Any?,
        second: Any?,
        callback: UiCallback,
        changed: Int,
        type: Int
    ) : this(type, first, second, modifier, callback, changed)

    /**
     * Items go to the second slot and the subtitle to the fourth, matching the order in which
     * branch 5 passes them to RoleDetails.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        items: List<*>,
        changed: Int
    ) : this(5, title, items, modifier, subtitle, changed)

    /**
     * The onSelect function goes to the first slot and onDismiss to the fourth, the order in which
     * branch 6 hands them to ReasonList.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        onSelect: Function1<*, *>,
        onDismiss: Function1<*, *>,
        changed: Int
    ) : this(6, onSelect, items, modifier, onDismiss, changed)

    constructor(
        title: String,
        source: MediaSource,
        subtitle: String,
        detail: String,
        changed: Int
    ) : this(2, title, source, subtitle, detail, changed)

    constructor(
        text: String,
        items: List<*>,
        modifier: Modifier,
        style: TextAppearance,
        changed: Int
    ) : this(0, text, items, modifier, style, changed)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        // The lowest bit of the stored mask is always set before the flags reach the composable;
        // p2 is cast but its value is not used.
        val flags = updateChangedFlags(changed or 1)
        // Any type outside 0 to 7 falls through to the PlanOption branch, and a slot holding the
        // wrong class fails with a ClassCastException at its cast.
        when (type) {
            0 -> (first as String).ApplicationCImpl(second as List<*>, third as Modifier, fourth as TextAppearance, composer, flags)
            1 -> AnimationRunner.run(third as Modifier, first as DialogButtonAction, second as DialogButtonAction, fourth as DialogButtonAction, composer, flags)
            2 -> (first as String).AlarmDetailsSection(second as MediaSource, third as String, fourth as String, composer, flags)
            3 -> (second as LookPhotoActivity).PhotoScreen2(first as String?, third as LookPhotoAction, fourth as LookPhotoAction, composer, flags)
            4 -> (third as Modifier).DetailImageSection(first as String?, second as PreviewActionCallback, fourth as PreviewActionCallback, composer, flags)
            5 -> (third as Modifier).RoleDetails(first as String, fourth as String, second as List<*>, composer, flags)
            6 -> (third as Modifier).ReasonList(second as List<*>, first as Function1<*, *>, fourth as Function1<*, *>, composer, flags)
            7 -> (third as Modifier).ReasonOption(first as PlanSelection, second as Function1<*, *>, fourth as Function1<*, *>, composer, flags)
            else -> (third as Modifier).PlanOption(first as PlanState, second as BasePlanID, fourth as Function0<*>, composer, flags)
        }
        return Unit
    }
}
