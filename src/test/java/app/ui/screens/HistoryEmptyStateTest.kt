/*
 * Composes the history empty state inside a Robolectric activity, then walks the Compose semantics
 * tree and asserts that its only text is "No chat history".
 */
package app.ui.screens

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryEmptyStateTest {

    /** The history empty state, run with a Composer as the generated content lambdas do, shows its line. */
    @Test
    fun emptyStateShowsNoChatHistory() {
        // setup() takes the activity through create, start and resume, so the ComposeView is
        // attached once its content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        view.setContent { ComposeScreenUtils.HistoryEmptyState(currentComposer, 0) }
        // Composition runs as work posted to the main looper; idling it here lets that work finish
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails if the view's first child is not the Compose root. The unmerged tree
        // keeps each Text node separate.
        val root = (view.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = mutableListOf<String>()
        // Collects text depth first in tree order; a node without a Text property adds nothing but
        // is still descended into.
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::walk)
        }
        walk(root)
        // The list must match exactly, so any extra text in the empty state fails the test.
        assertEquals(listOf("No chat history"), texts)
    }
}
