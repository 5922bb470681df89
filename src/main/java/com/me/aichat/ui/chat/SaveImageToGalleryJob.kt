/*
 * Copies a temporary image file into the device's media image collection and then shows a download
 * toast on the main thread. On API 29 and later the target is a content URI built from a decoded
 * volume name; older versions use the external images URI. The job inserts a row, streams the file
 * into it, updates the row with a 0 value on API 29 and later, and deletes the temp file. Errors
 * while writing are swallowed, and a null insert result skips straight to the toast.
 */
package com.me.aichat.ui.chat

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.proxy.StringDecoder
import java.io.File

class SaveImageToGalleryJob(
    private val activity: LookPhotoActivity,
    private val tempFile: File,
    private val fileName: String,
) {
    suspend operator fun invoke() {
        val resolver: ContentResolver = activity.contentResolver
        val sdkInt: Int = Build.VERSION.SDK_INT
        val collection: Uri = if (sdkInt >= 29) {
            MediaStore.Images.Media.getContentUri(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val values: ContentValues = ContentValues()

        val keyDisplayName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        values.put(keyDisplayName, fileName)

        val keyMimeType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val constImageJpeg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        values.put(keyMimeType, constImageJpeg)

        val keyRelativePath: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        values.put(keyRelativePath, Environment.DIRECTORY_PICTURES)

        val keyIsPending: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The row starts with this value at 1, and it is set back to 0 only after the copy
        // completes and only on API 29 and later.
        values.put(keyIsPending, 1)

        val insertedUri: Uri? = resolver.insert(collection, values)
        if (insertedUri != null) {
            try {
                val outputStream = resolver.openOutputStream(insertedUri)
                // A null stream skips the copy silently, yet the row is still updated and the temp
                // file deleted.
                if (outputStream != null) {
                    outputStream.use { outStream ->
                        tempFile.inputStream().use { inStream ->
                            inStream.copyTo(outStream)
                        }
                    }
                }

                if (sdkInt >= 29) {
                    values.clear()
                    val keyIsPending2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    values.put(keyIsPending2, 0)
                    resolver.update(insertedUri, values, null, null)
                }

                // This line is reached only when no earlier step threw. On failure the temp file
                // remains and the inserted row keeps its 1 value.
                tempFile.delete()
            } catch (e: Exception) {
                // Failures are ignored.
            }
        }

        // The toast runs whether or not the save worked, including after a null insert or a failed
        // copy.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, DownloadSuccessToast(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
    }
}
