package com.me.aichat.ui.chat

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.me.aichat.TestApp
import com.me.aichat.composeRoot
import com.me.aichat.find
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LookPhotoActivityTest {
    /**
     * The photo screen shows the photo and a Save button (what Save does: PhotoSaveTest).
     * The photo's address comes under a hidden extra key; a local address that isn't there is given.
     */
    @Test
    fun photoScreenShowsThePhotoAndSave() {
        val intent = Intent().putExtra("", "file:///data/none/photo_1.jpg")
        val screen = Robolectric.buildActivity(LookPhotoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(screen.window.decorView)!!.semanticsOwner.rootSemanticsNode
        assertTrue(root.find { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Life photos") == true } != null)
        assertTrue(root.find { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Save" } == true } != null)
    }
}
