/*
 * Runs one of four branches for the preview screen, picked by the action code fixed at
 * construction: close it, save the previewed photo as a chat background, or read the flag or URL
 * extra.
 */
package com.me.aichat.ui.detail

import androidx.lifecycle.lifecycleScope
import com.me.aichat.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger2
import app.proxy.StringDecoder
import app.settings.CacheStore

class PreviewActionCallback(
    private val activity: PreviewActivity,
    private val action: Int
) : Function0<Any?> {
    
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // Both values must be present; otherwise only the failure toast is shown and
                // nothing is stored.
                if (activity.lazyClickHandler.value != null && activity.photoUrl.value != null) {
                    val backgroundsMap =  CacheStore.getModelBackground()

                    // Assigning by key replaces any background already saved for that id, so each
                    // id keeps one URL.
                    backgroundsMap[activity.lazyClickHandler.value as Int] = activity.photoUrl.value as String
                    CacheStore.saveModelBackground(backgroundsMap)
                    
                    activity.viewModel.showToast(activity.getString(R.string.Chat_background_set_successfully))
                    Logger2.log(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()), StringDecoder.decode(byteArrayOf(),
                        byteArrayOf())
                    )
                    
                    // Finishing waits 500 ms inside lifecycleScope, which cancels it if the
                    // activity is destroyed first.
                    activity.lifecycleScope.launch {
                        delay(500)
                        activity.finish()
                    }
                } else {
                    activity.viewModel.showToast(activity.getString(R.string.Failed_to_set_chat_background))
                }
                Unit
            }
            2 -> {
                // Gives 0 when the extras lack EXTRA_FLAG, and null when there is no intent or no
                // extras.
                activity.intent?.extras?.getInt(PreviewActivity.EXTRA_FLAG, 0)
            }
            else -> {
                activity.intent?.getStringExtra(PreviewActivity.EXTRA_URL)
            }
        }
    }
}
