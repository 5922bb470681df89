/*
 * Opens AlarmSettingActivity for each Long the list view model emits on updates, passing that
 * value in the intent's extras.
 */
package com.me.aichat.ui.alarm

import android.content.Intent
import android.os.Bundle
import app.proxy.StringDecoder
import kotlinx.coroutines.flow.collectLatest

class AlarmListStateCollector(private val activity: AlarmListActivity) {

    suspend fun collect() {
        // collectLatest cancels a still-running block when a newer value arrives, so only the
        // latest value is guaranteed to be handled.
        activity.listViewModel.updates.collectLatest {
            val bundle = Bundle()
            bundle.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
            val intent = Intent(activity, AlarmSettingActivity::class.java)
                .putExtras(bundle)
            activity.startActivity(intent)
        }
    }
}
