/*
 * Runs after the launch ad step. It hides the spinner, then either goes straight to navigateNext
 * or prepares the open ad. A stored push flag is consumed once. Otherwise it refreshes the
 * notification service if the permission is already granted, or from the request callback if not.
 * It then skips the ad when the settings say so, or else loads an open ad and starts
 * OpenAdFlowLambda on the main thread.
 */
package com.me.aichat.ui.launcher

import com.me.aichat.common.PermissionResultCallback
import com.hjq.permissions.XXPermissions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import settings.AdSettings
import app.settings.SettingsStore
import app.proxy.StringDecoder

class StartupFlowLambda(private val activity: LauncherActivity) {
    suspend operator fun invoke() {
        StringDecoder.hide(activity.getBinding().progressBar)
        if (SettingsStore.store.decodeBool(SettingsStore.pushKey, false)) {
            // The flag is reset before navigating, so it takes effect for one start only.
            SettingsStore.store.encode(SettingsStore.pushKey, false)
            activity.navigateNext()
            return
        }

        if (XXPermissions.isGranted(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            activity.launchHelper.refresh()
        } else {
            XXPermissions.with(activity).permission(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).request(PermissionResultCallback { activity.launchHelper.refresh() })
        }


        // The step-1 callback runs right away when ads are skipped; otherwise it is passed on to
        // the ad wait.
        val launchNext: LauncherCallback = LauncherCallback(activity, 1)
        if (AdSettings.shouldSkipAd()) {
            launchNext()
            activity.navigateNext()
            return
        }



        activity.openAdManager.loadTime = 0L
        activity.openAdManager.loadAd()
        StringDecoder.show(activity.getBinding().numberProgressBar)
        // withContext waits for the progress animation, since it is launched in this block's
        // scope, but not for the ad wait, which runs in its own scope.
        withContext(Dispatchers.Main) {
            OpenAdFlowLambda(activity, launchNext).invoke(this)
        }


    }
}
