package com.me.aichat.ui.chat

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.lifecycleScope
import com.me.aichat.TestApp
import com.me.aichat.composeRoot
import com.me.aichat.find
import java.io.File
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class PhotoSaveTest {
    private val bytes = byteArrayOf(1, 2, 3, 4, 5)

    /** The photo screen for a local photo made for the run (its address goes under the hidden extra key ""). */
    private fun screen(): Pair<LookPhotoActivity, File> {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val photo = File(app.cacheDir, "photo_1.jpg").apply { writeBytes(bytes) }
        val intent = Intent().putExtra("", Uri.fromFile(photo).toString())
        val screen = Robolectric.buildActivity(LookPhotoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen to photo
    }

    /**
     * Save on the photo screen runs LookPhotoAction → LookPhotoDownloadLambda → ConcurrentDownloadFlow; the download
     * goes through the Retrofit service, whose base URL is hidden (""), so it fails, emits null, and nothing reaches
     * MediaStore: a local photo is not saved.
     */
    @Test
    fun saveOnTheScreenStopsAtTheDownload() {
        val (screen, _) = screen()
        val root = composeRoot(screen.window.decorView)!!.semanticsOwner.rootSemanticsNode
        val save = root.find { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Save" } == true }!!
        save.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(screen.getString(com.me.aichat.R.string.Downloading_please_wait), ShadowToast.getTextOfLatestToast())
        val jobs = screen.lifecycleScope.coroutineContext.job
        val end = System.nanoTime() + 10_000_000_000
        while (jobs.children.any() && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle()
        assertFalse(jobs.children.any())
        assertFalse(screen.isFinishing)
        assertTrue(shadowOf(screen.contentResolver).insertStatements.isEmpty())
    }

    /**
     * The gallery step on its own (what the download's collector runs) stops at MediaStore: the volume name is
     * hidden (""), so the collection is content://media/images/media, which MediaStore refuses; the temp file stays.
     */
    @Test
    fun saveImageToGalleryStopsAtTheHiddenVolumeName() {
        val (screen, photo) = screen()
        val error = runCatching { runBlocking { SaveImageToGalleryJob(screen, photo, "photo_1.jpg")() } }.exceptionOrNull()
        assertEquals(MediaStore.Images.Media.getContentUri("").toString(), "content://media/images/media")
        assertTrue(error!!.message!!.contains("content://media/images/media"))
        assertTrue(photo.exists())
    }
}
