/*
 * Runs one of several RoleDetailActivity operations, chosen by the slot fixed at construction, so
 * one class can serve as several no-argument callbacks. Slots 0 and 1 read the same Int extra,
 * slot 2 builds the screen's view model, slot 3 closes the activity, and any other slot opens the
 * role chat.
 */
package com.me.aichat.ui.detail

import android.content.Intent
import com.me.aichat.common.ActivityStack
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.chat.RoleTextChatActivity
import androidx.core.os.bundleOf
import app.input.ViewFinder
import logging.Logger2
import app.proxy.StringDecoder

class RoleDetailAction(
    val activity: RoleDetailActivity,
    val slot: Int,
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (slot) {
            0 -> {
                // Int extra from the launching intent, or null when there are no extras
                val key = byteArrayOf()
                val byteArray = byteArrayOf()
                val extraKey = StringDecoder.decode(key, byteArray)
                val intent1 = activity.getIntent()
                val data = intent1?.getExtras()
                // getInt falls back to 0 when the bundle lacks the key, so null only comes from a
                // missing extras bundle.
                val defaultRoleId = data?.getInt(extraKey, 0)
                return defaultRoleId
            }
            // Same lookup as slot 0, with the same 0 and null outcomes.
            1 -> {
                val key = byteArrayOf()
                val byteArray = byteArrayOf()
                val extraKey = StringDecoder.decode(key, byteArray)
                val intent1 = activity.getIntent()
                val data = intent1?.getExtras()
                val defaultRoleId = data?.getInt(extraKey, 0)
                return defaultRoleId
            }
            2 -> {
                val creationExtras = activity.defaultViewModelCreationExtras
                // Handler slot 1 receives the provider from createViewModel and builds a
                // RoleDetailViewModel from it.
                val factory = RoleDetailHandler(activity, 1)
                return ViewFinder.createViewModel(creationExtras, factory)
            }
            3 -> {
                activity.finish()
                return Unit
            }
            else -> {
                // The prefetch runs only when the role id converts to an Int; the chat opens
                // either way.
                val roleIntId = activity.getRoleId()?.toInt()
                if (roleIntId != null) {
                    val repository = activity.roleRepository
                    repository.prefetchPage(roleIntId)
                }
                val activityCls = RoleTextChatActivity::class.java
                // Called before startActivity, so it targets chat screens that are already open
                // rather than the one launched below.
                ActivityStack.finishActivities(activityCls)
                // The chat screen receives the role id, the current lazyEventSink value and the
                // role chat type tag under decoded keys.
                val extras = bundleOf(
                    kotlin.Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.getRoleId()),
                    kotlin.Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity.lazyEventSink.value),
                    kotlin.Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChatType.ChatRole.tag),
                )
                val chatIntent = Intent(activity, RoleTextChatActivity::class.java)
                chatIntent.putExtras(extras)
                activity.startActivity(chatIntent)
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val simpleName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The log entry is a decoded prefix followed by the role id.
                val roleId = simpleName + activity.getRoleId()
                Logger2.log(key, roleId)
                return Unit
            }
        }
    }
}
