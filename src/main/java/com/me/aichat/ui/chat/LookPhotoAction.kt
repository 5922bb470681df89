/*
 * Runs one of three actions on LookPhotoActivity, chosen by mode: 0 returns a string extra from
 * the launching intent, 1 finishes the activity, and any other value starts a photo download.
 */
package com.me.aichat.ui.chat

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import androidx.lifecycle.lifecycleScope
import com.me.aichat.R
import com.me.aichat.common.ToastHelper
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

class LookPhotoAction(
    val activity: LookPhotoActivity,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> activity.getIntent()?.getStringExtra(b8.for__2.while__3(byteArrayOf(), byteArrayOf()))

            1 -> activity.finish()

            else -> {
                ToastHelper.showToast(activity.repository, activity.getString(R.string.Downloading_please_wait))
                // The name is the current time formatted in the default locale plus a fixed
                // suffix, so each download writes a new file under filesDir.
                val fileName = SimpleDateFormat(b8.for__2.while__3(byteArrayOf(), byteArrayOf()), Locale.getDefault()).format(Calendar.getInstance().apply {
                        setTimeInMillis(System.currentTimeMillis())
                    }.time) + b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                val file = File(activity.filesDir, fileName)
                // The download is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(block = { LookPhotoDownloadLambda(activity, file, fileName)() }
                )
                Unit
            }
        }
    }
}
