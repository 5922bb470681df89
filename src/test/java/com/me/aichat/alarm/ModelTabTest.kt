package alarm.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.MediaSource
import app.chat.session.ChatSession
import app.model.ModelInfo
import com.me.aichat.TestApp
import com.me.aichat.awaitMain
import com.me.aichat.common.view.dialog.ModelListDialog
import com.me.aichat.common.view.dialog.ModelListViewHolder
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.ModelTextChatActivity
import com.me.aichat.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The model tab (J18). ModelListFragment takes its fields from the app component in onAttach; it is hosted in
 * the main screen, whose own permission dialog is held at CREATED (it stops at its Hilt view model) so the screen
 * can start. The local list (NativeModelListData) is read by LoadNativeModelsFunction from an asset whose name is
 * hidden (""), the build has no caller of it and it goes on to the backend, so the list is handed to the
 * ChatSession singleton through its own emitMessages, as that function and the backend refresh do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ModelTabTest {
    private val app = RuntimeEnvironment.getApplication() as TestApp
    private val models = app.component.historyStore.get() as ChatSession
    private val icon = MediaSource("models/gpt.png", null)
    private val gpt = ModelInfo(3, "GPT-4o", "openai/gpt-4o", "Fast", "", icon, true, false)
    private val deepSeek = ModelInfo(5, "DeepSeek", "deepseek/deepseek-chat", "Deep", "", icon, false, false)

    /** The model tab shown in the started main screen, in place of its content (bar and pages stop at their view models). */
    private fun modelTab(): ModelListFragment {
        val screen = Robolectric.buildActivity(MainActivity::class.java).create()
        val fm = screen.get().supportFragmentManager
        fm.executePendingTransactions()
        fm.beginTransaction().apply { fm.fragments.forEach { setMaxLifecycle(it, Lifecycle.State.CREATED) } }.commitNow()
        screen.get().findViewById<ViewGroup>(android.R.id.content).removeAllViews()
        return ModelListFragment().also {
            fm.beginTransaction().add(android.R.id.content, it).commitNow()
            screen.start().visible()
        }
    }

    /** The items the list draws, once laid out. */
    private fun RecyclerView.laidOutItems(): List<RecyclerView.ViewHolder> {
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!! }
    }

    /** The tab's items as its list draws them. */
    private fun ModelListFragment.items(): List<ModelViewHolder> =
        binding!!.recyclerView.laidOutItems().map { it as ModelViewHolder }

    /** The tab draws the listed models in order; tapping one that is still loading only tells so and opens nothing. */
    @Test
    fun tabListsTheModelsAndHoldsBackOneStillLoading() = runBlocking {
        models.emitMessages(listOf(gpt, deepSeek))
        val tab = modelTab()

        val items = tab.items()
        assertEquals(listOf("GPT-4o", "DeepSeek"), items.map { it.binding.titleText.text.toString() })
        assertEquals(listOf(3 to true, 5 to false), items.map { it.count to it.loading })

        items[1].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(tab.requireActivity()).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount()) // "The model list is loading" (hidden text)
    }

    /**
     * The model-list dialog lists the same models and a tap picks one: the session marks it as the one enabled,
     * and the tab then opens the model chat for it. The chat screen's extras (model id, 0, chat type) all go
     * under hidden keys that read "", so only the last, the model chat's tag, is left in the intent.
     */
    @Test
    fun modelPickedInTheDialogOpensItsChat() = runBlocking {
        models.emitMessages(listOf(gpt, deepSeek))
        val tab = modelTab()
        val dialog = ModelListDialog().also { it.showNow(tab.parentFragmentManager, null) }
        awaitMain { dialog._binding!!.rvModelList.adapter!!.itemCount == 2 }

        val rows = dialog._binding!!.rvModelList.laidOutItems().map { it as ModelListViewHolder }
        assertEquals(listOf("GPT-4o" to "Fast", "DeepSeek" to "Deep"), rows.map { it.binding.overlayView.text.toString() to it.binding.animatedView.text.toString() })
        rows[1].itemView.performClick()
        awaitMain { models.selectedId == 5 && tab.items().map { it.loading } == listOf(false, true) }
        assertEquals(listOf(false, true), models.messages!!.items.map { it.enabled })

        val picked = tab.items()[1]
        picked.itemView.performClick()
        val started = shadowOf(tab.requireActivity()).nextStartedActivity
        assertNotNull(started)
        assertEquals(ModelTextChatActivity::class.java.name, started.component?.className)
        assertEquals(setOf(""), started.extras!!.keySet())
        assertEquals(ChatType.ChatModel.tag, started.extras!!.get(""))
        assertEquals(0, ShadowToast.shownToastCount())
    }
}
