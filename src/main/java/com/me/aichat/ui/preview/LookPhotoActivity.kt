/*
 * Shows one photo, whose path comes from the launching intent's "str" extra, in a Compose screen,
 * and handles that screen's share and save requests in coroutines on the activity's lifecycle
 * scope. Saving sets a shared loading flag that Content reads, so the screen recomposes while the
 * album write runs.
 */
package com.me.aichat.ui.preview

import android.graphics.Bitmap
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope

import com.me.aichat.common.PhotoBinding

import dagger.hilt.android.AndroidEntryPoint

import display.PhotoDisplayScreen

import javax.inject.Inject

import kotlinx.coroutines.launch

import scope.ContentScope

@AndroidEntryPoint
class LookPhotoActivity : Hilt_LookPhotoActivity() {

    @Inject
    lateinit var photoBinding: PhotoBinding

    private val extras: Bundle? by lazy {
        intent.extras
    }

    /**
     * Read once, on first access; if the extra is absent this stays null and Content passes an
     * empty string.
     */
    private val photoPath: String? by lazy {
        intent.getStringExtra("str")
    }
    /**
     * This is Compose state, so each write from save recomposes Content.
     */
    private val isLoading = mutableStateOf(false)

    /**
     * A single object is passed for both action parameters of the screen.
     */
    private val previewAction =
        object : PhotoPreviewAction {

            override fun share(bitmap: Bitmap) {
                lifecycleScope.launch {
                    // A null result skips sharing and shows the failure message instead.
                    saveBitmap(bitmap, this@LookPhotoActivity)?.let {
                        shareImage(this@LookPhotoActivity, it)
                    } ?: run { showMsg("分享失败") }
                }
            }

            override fun save(bitmap: Bitmap) {
                lifecycleScope.launch {
                    // The flag is raised before the album write and cleared after the result
                    // message is posted.
                    isLoading.value = true
                    val name =
                        this@LookPhotoActivity.saveBitmap2AlbumReturnName(
                            bitmap,
                            this@LookPhotoActivity,
                        )
                    runOnUiThread {
                        name?.apply { showMsg("图片保存在${this}") }
                            ?: run { showMsg("保存失败") }
                    }
                    isLoading.value = false
                }
            }
        }

    @Composable
    override fun Content(contentScope: ContentScope) {
        val isLoadingState = isLoading.value
        PhotoDisplayScreen(
            contentScope,
            isLoadingState,
            photoPath ?: "",
            { finish() },
            { finish() },
            previewAction,
            previewAction,
        )
    }
}
