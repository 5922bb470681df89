/*
 * Downloads the photo at the activity's URL into a temporary file, then saves that file to the
 * gallery under the final name whenever the download flow emits a non-null item.
 */
package com.me.aichat.ui.chat

import android.net.Uri
import com.me.aichat.R
import com.me.aichat.retrofit.implement.ConcurrentDownloadFlow
import app.media.UriFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class LookPhotoDownloadLambda(
    private val activity: LookPhotoActivity,
    private val tempFile: File,
    private val finalName: String
) {
    suspend operator fun invoke() {
        val photoUriStr = activity.photoUrl

        // Without a URL, a failure toast is shown and nothing is downloaded.
        if (photoUriStr == null) {
            activity.repository.showToast(activity.getString(R.string.Failed_in_download))
            return
        }

        val tasks = listOf(UriFile(Uri.parse(photoUriStr), tempFile))
        // Only building the flow runs on IO; collecting it stays on the caller's context.
        val progress = withContext(Dispatchers.IO) { ConcurrentDownloadFlow(tasks).buildFlow() }

        progress.collect { if (it != null) withContext(Dispatchers.IO) { SaveImageToGalleryJob(activity, tempFile, finalName)() } }
    }
}
