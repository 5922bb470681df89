/*
 * Handles two kinds of callbacks for RoleDetailActivity, chosen by slot. Slot 0 handles a tapped
 * BackgroundImage by logging it and then opening either the subscription screen or the preview
 * screen. Every other slot acts as a view model factory: it takes a FinalProvider and builds a
 * RoleDetailViewModel from the app component's dependencies. The input is cast without checks, so
 * each slot must receive the type it expects.
 */
package com.me.aichat.ui.detail

import android.content.Intent
import com.me.aichat.ui.subscription.SubscriptionActivity
import androidx.core.os.bundleOf
import logging.Logger2
import app.proxy.StringDecoder
import app.settings.SettingsStore
import app.startup.FinalProvider
import app.chat2.RoleChatRepository
import app.role.loader.RoleConfigSync
import prefs.PreferenceCache

class RoleDetailHandler(
    val activity: RoleDetailActivity,
    val slot: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (slot) {
            0 -> {
                val param = p1 as BackgroundImage
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val position = param.position
                val positionEntry = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Each log line joins a decoded label with a value, first the position and then
                // the isLocal flag.
                val summary = positionEntry + position
                Logger2.log(key, summary)
                val localKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val isLocal = param.isLocal
                val entry = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val localSummary = entry + isLocal
                Logger2.log(localKey, localSummary)
                // Local backgrounds need a subscription; the flag is only read for them
                if (isLocal && !SettingsStore.readFlag()) {
                    val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val entryType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    Logger2.log(eventName, entryType)
                    val subscribeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The subscription screen gets a single Int extra of 1 under a decoded key.
                    val extra = 1
                    val subscribePair = kotlin.Pair(subscribeKey, extra)
                    val subscribeExtras = bundleOf(subscribePair)
                    val subscribeDest = SubscriptionActivity::class.java
                    val subscribeIntent = Intent(activity, subscribeDest)
                    subscribeIntent.putExtras(subscribeExtras)
                    activity.startActivity(subscribeIntent)
                    // Returning here keeps a locked background from reaching the preview screen.
                    return Unit
                }
                val roleId = activity.getRoleId()
                val preKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The background's uri is passed as a String to PreviewActivity, together with the
                // role id.
                val background = param.uri.toString()
                val bgKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val bgEntry = kotlin.Pair(preKey, roleId)
                val bgEntry2 = kotlin.Pair(bgKey, background)
                val linksExtras = bundleOf(bgEntry, bgEntry2)
                val linksDest = PreviewActivity::class.java
                val linksIntent = Intent(activity, linksDest)
                linksIntent.putExtras(linksExtras)
                activity.startActivity(linksIntent)
                val linkEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val linkEntry = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(linkEvent, linkEntry)
                return Unit
            }
            else -> {
                // Reached for any slot other than 0; RoleDetailAction slot 2 passes slot 1 here as
                // the factory for createViewModel.
                val providerWrapper = p1 as FinalProvider
                val providerA = providerWrapper.component
                val appComponent = providerA.singletonImpl
                val idFromRole = activity.getRoleId()
                // A null role id becomes 0, so the view model always gets an Int.
                val roleId = idFromRole?.toInt() ?: 0
                // Each provider's get() result is cast to the type the view model needs, so a
                // provider bound to a different type fails with ClassCastException.
                val rolePage = appComponent.adProvider.get() as RoleConfigSync
                val guideCoordinator = appComponent.guideCoordinator.get() as RoleChatRepository
                val strictMode = appComponent.strictMode.get() as PreferenceCache
                return RoleDetailViewModel(roleId, rolePage, guideCoordinator, strictMode)
            }
        }
    }
}
