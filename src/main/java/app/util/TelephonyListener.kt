package app.util

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import paging.runner.PagingInvalidator

/** The network-type watcher's display-info callback (API 31): an override type of 3, 4 or 5 (5G NSA) gives 10, else 5 (4G). */
class TelephonyListener(private val watcher: PagingInvalidator) : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(displayInfo: TelephonyDisplayInfo) {
        val type = displayInfo.overrideNetworkType
        watcher.dispatchInvalidate(if (type == 3 || type == 4 || type == 5) 10 else 5)
    }
}
