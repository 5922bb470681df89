package vip

import prefs.QuotaPrefs

/** Whether the user has an active subscription: the VIP flag that the purchase flow writes. */
object VipManager {
    fun isVip(): Boolean = QuotaPrefs.isVip()
}
