/*
 * Packs many small callbacks into one function object: the constructor captures a target and an
 * integer tag, and invoke casts the target to the type that tag expects and runs one step on it.
 * Some steps return a value, such as a formatted time, a flag or a built request, while others
 * only start work and yield Unit. Several tags start coroutines through CoroutineLauncher on a
 * lifecycle scope, so that work is tied to the owning screen. Because the target is typed Any?, a
 * target that does not match its tag fails with ClassCastException when invoke runs, not at
 * construction.
 */
package androidx.room

import android.os.Vibrator
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.interface__2
import com.me.aichat.R
import com.me.aichat.base.chat.BaseEmptyActivity
import com.me.aichat.common.VibratorHelper
import com.me.aichat.common.view.dialog.DialogButtonAction
import com.me.aichat.common.view.dialog.DismissDialogLambda
import com.me.aichat.common.view.dialog.ModelListViewHolder
import com.me.aichat.common.view.dialog.PermissionDialog
import com.me.aichat.google.ad.open_ad.AppOpenAdManager
import com.me.aichat.google.ad.open_ad.OpenAdActivity
import com.me.aichat.ui.alarm.AlarmListActivity
import com.me.aichat.ui.alarm.kit.AlarmShowAction
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import com.me.aichat.ui.chat.ModelChatListLoader
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.role.RoleActionDispatcher
import com.me.aichat.ui.start.guide.fragment.GuideFragment
import com.me.aichat.ui.start.guide.fragment.GuideLastEmitter
import com.me.aichat.ui.start.guide.fragment.GuideLastFragment
import com.me.aichat.ui.start.guide.fragment.GuideStartEmitter
import com.me.aichat.ui.start.guide.fragment.NativeAdEmitTrueLambda
import com.me.aichat.ui.start.guide.fragment.NativeAdGuideFragment
import com.me.aichat.ui.subscription.ActivityActionHandler
import com.me.aichat.ui.subscription.SubResultLambda
import app.coroutines.CoroutineLauncher
import app.dao.ChatRequest2
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.Callable
import app.proxy.StringDecoder
import retrofit2.Call
import app.compose.state.CheckableItem
import app.compose.state.ConfigEntry
import tasks.ActivityCallable
import format.Strings
import app.chat.ui.ActionRunner
import app.chat.ui.MultiCaseAction

// Runs the action selected by the tag on the captured target.
class private__2(val throw__3: Any?, val super__3: Int) : () -> Any? {
    /**
     * Each tag is bound to one target type; tags 2, 9, 13 and any value outside the listed ones
     * fall through to the final branch and require an ActivityActionHandler.
     */
    override fun invoke(): Any? =
        when (super__3) {
            // The coroutine runs on the fragment view's lifecycleScope, so it is cancelled when
            // the view is destroyed rather than when the fragment is.
            27 -> (throw__3 as NativeAdGuideFragment).let {
                CoroutineLauncher.launch(it.viewLifecycleOwner.lifecycleScope, null, null, { NativeAdEmitTrueLambda(it)() }, 3)
                Unit
            }
            5 -> (throw__3 as ModelListViewHolder).let {
                // Comparing with false means only a finished list picks a model; true, and null if
                // the flag is nullable, show the loading message through secondModel instead.
                if (it.isLoading == false) {
                    // A null modelId makes this branch do nothing.
                    it.modelId?.let { pos -> it.firstModel.invoke(pos) }
                } else {
                    it.secondModel.invoke(it.binding.root.context.getString(R.string.The_model_list_is_loading))
                }
                Unit
            }
            25 -> (throw__3 as GuideFragment).let {
                CoroutineLauncher.launch(it.viewLifecycleOwner.lifecycleScope, null, null, GuideStartEmitter(it), 3)
                Unit
            }
            26 -> (throw__3 as GuideLastFragment).let {
                CoroutineLauncher.launch(it.viewLifecycleOwner.lifecycleScope, null, null, GuideLastEmitter(it), 3)
                Unit
            }
            // Returns whatever the Callable yields and lets any exception it throws propagate out
            // of invoke.
            0 -> (throw__3 as Callable<*>).call()
            6 -> { (throw__3 as DialogButtonAction).invoke(); Unit }
            7 -> { (throw__3 as DialogButtonAction).invoke(); Unit }
            8 -> { (throw__3 as DismissDialogLambda).invoke(); Unit }
            1 -> (throw__3 as ActivityCallable).execute()
            17 -> { (throw__3 as AlarmShowAction).invoke(); Unit }
            3 -> (throw__3 as BaseEmptyActivity).let { activity ->
                BaseEmptyActivity.DEFAULT_FLAG
                activity.javaClass.simpleName
            }
            4 -> (throw__3 as VibratorHelper).let { helper ->
                helper.application.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Vibrator
            }
            18 -> (throw__3 as AlarmListViewModel).let { vm ->
                val repoDao = vm.alarmRepository.recordDao
                // Builds a request from the alarm repository's DAO and its database, pairing a
                // decoded SQL string with a bind callback, an empty argument array and 0.
                ChatRequest2(
                    protected__2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), MultiCaseAction(21)), repoDao, repoDao.database, arrayOf<String>(), 0
                )
            }
            15 -> { (throw__3 as AlarmShowAction).invoke(); Unit }
            14 -> { (throw__3 as private__2).invoke(); Unit }
            16 -> { (throw__3 as AlarmShowAction).invoke(); Unit }
            12 -> (throw__3 as Call<*>).cancel()
            21 -> (throw__3 as CheckableItem).let { item ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Objects.toString(item)
                Unit
            }
            24 -> (throw__3 as ConfigEntry).let { entry ->
                (entry.source.label == null && entry.source.uri == null).not()
            }
            19 -> { (throw__3 as ActionRunner).invoke(); Unit }
            23 -> { (throw__3 as RoleActionDispatcher).invoke(); Unit }
            22 -> (throw__3 as ModelTextChatActivity).let { activity ->
                ModelTextChatActivity.INITIAL_STATE
                CoroutineLauncher.launch(activity.lifecycleScope, null, null, ModelChatListLoader(activity, null) as suspend CoroutineScope.() -> Unit, 3)
                Unit
            }
            20 -> (throw__3 as java.util.Calendar).let { cal ->
                val h = cal.get(java.util.Calendar.HOUR_OF_DAY)
                val m = cal.get(java.util.Calendar.MINUTE)
                buildString {
                    append(h); append(':')
                    append(if (m < 10) Strings.concat(m, "0") else m)
                }
            }
            28 -> { (throw__3 as SubResultLambda).invoke(); Unit }
            11 -> (throw__3 as OpenAdActivity).let { act ->
                OpenAdActivity.mainDestination
                // Falls back to 0 when the activity has no intent or no extras, and Bundle.getInt
                // also yields 0 for a missing key.
                act.intent?.extras?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
            }
            10 -> (throw__3 as AppOpenAdManager).let { mgr ->
                mgr.javaClass.simpleName
            }
            else -> { (throw__3 as ActivityActionHandler).invoke(); Unit }
        }
}
