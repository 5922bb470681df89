/*
 * Carries out one role-screen event on its fragment by showing a toast or opening a screen.
 * RoleFragment.bindViews wraps each event collected from the view model in one of these and passes
 * it to withStarted, so invoke runs only while the fragment is at least STARTED.
 */
package com.me.aichat.ui.role

import logging.Logger2
import app.proxy.StringDecoder
import com.me.aichat.common.ToastHelper
import keywords.RoleEvent
import java.lang.ref.WeakReference

internal class RoleEventHandler(
    private val roleFragment: RoleFragment,
    private val event: RoleEvent,
) : Function0<Unit> {
    override fun invoke() {
        when (event) {
            is RoleEvent.ShowToast -> {
                val ctx = roleFragment.context
                // The context is null once the fragment is detached, and the toast is then dropped
                // without error.
                if (ctx != null) {
                    ToastHelper.showToast(roleFragment.shareHelper, ctx.getString(event.resId))
                }
            }
            is RoleEvent.OpenRoleDetail -> {
                val roleId = event.roleId
                // Detail opening goes through the ad limiter with a weak reference to the
                // activity, and the screen is started from its callback.
                roleFragment.loader.requestShow(WeakReference(roleFragment.requireActivity())) {
                    RoleFragment.openRoleDetail(roleFragment, roleId)
                }
                Logger2.log(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event.toString(),
                )
            }
            RoleEvent.OpenSubscription -> {
                RoleFragment.openSubscription(roleFragment)
            }
            RoleEvent.OpenConsent -> {
                RoleFragment.loadConsentForm(roleFragment)
            }
            RoleEvent.OpenResult -> {
                RoleFragment.openSubResult(roleFragment)
            }
        }
    }
}
