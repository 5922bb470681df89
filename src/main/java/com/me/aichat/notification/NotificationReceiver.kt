/*
 * Handles two broadcast actions: one shows cached content as a notification or floating window,
 * the other dispatches a role chat when the app exits. For the show-time action, the int extra
 * selects a cached config entry, and that entry's type picks the branch. Each branch loads the
 * content list from a file into helper.commonContent if it is not already there, picks a random
 * entry and image, hands them on, then clears commonContent so the next broadcast reads the file
 * again. The exit action reads cached exit data and dispatches by notify id.
 */
package com.me.aichat.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import chatparams.NotifyContent
import chatparams.NotifyInfo
import com.google.gson.GsonBuilder
import com.hjq.permissions.XXPermissions
import com.me.aichat.R
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.notify.CommonContent
import com.me.aichat.dataclass.notify.DirectionType
import com.me.aichat.dataclass.notify.ShowTimeType
import com.me.aichat.dataclass.notify.Wight
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.RemoteLogger
import app.proxy.StringDecoder
import app.settings.CacheStore

@AndroidEntryPoint
class NotificationReceiver : Hilt_NotificationReceiver() {

	/**
	 * Filled in by Hilt injection, so it is unusable until the base class has injected it.
	 */
	@Inject
	lateinit var helper: NotificationService

	/** The log tag of the receiver: its class name. */
	private val actionLazy = lazy { javaClass.simpleName }

	/**
	 * Compared against the incoming intent's action and used as the extra key; the values are
	 * produced by decoding when the class loads.
	 */
	companion object {
		@JvmField
		val ACTION_SHOW_TIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
		@JvmField
		val ACTION_EXIT_APP = StringDecoder.decode(byteArrayOf(), byteArrayOf())
		@JvmField
		val EXTRA_NOTIFY_ID = StringDecoder.decode(byteArrayOf(), byteArrayOf())
	}

	override fun onReceive(context: Context, intent: Intent?) {
		// The generated Hilt base class performs injection here, so this call must come before
		// anything reads helper.
		super.onReceive(context, intent)

		// A null intent or an unknown action matches no branch, so the broadcast is ignored.
		when (intent?.action) {
			ACTION_SHOW_TIME -> {
				Log.d(actionLazy.value, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
				if (intent == null) return
				// A missing extra gives -1, and any negative value stops handling; the id is then
				// matched against config entry keys.
				val hashCode = intent.getIntExtra(EXTRA_NOTIFY_ID, -1).takeIf { it >= 0 } ?: return

				// If no cached entry has this key, the broadcast is dropped silently.
				val showTimeData = CacheStore.getShowTimeConfig().data.find { it.key == hashCode } ?: return

				when (showTimeData.type) {
					ShowTimeType.notification -> {
						Log.d(helper.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						// Read the cached content list from disk the first time it is needed
						if (helper.commonContent == null) {
							// The file is read only when commonContent is empty; a failed read or
							// parse leaves it null, and the list below then returns early.
							val file = File(helper.contentDir(), helper.contentFileName())
							val fileResult = helper.fileLoader.readFile(file)
							val content = if (fileResult.isSuccess) {
								runCatching {
									GsonBuilder().create()
										.fromJson(fileResult.getOrNull(), CommonContent::class.java) as CommonContent
								}.onFailure {
									Log.e(
										StringDecoder.decode(byteArrayOf(), byteArrayOf()),
										StringDecoder.decode(byteArrayOf(), byteArrayOf())
									)
									RemoteLogger.report(
										StringDecoder.decode(byteArrayOf(), byteArrayOf()),
										StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "CommonContent"
									)
								}.getOrNull()
							} else {
								null
							}
							if (content != null) {
								helper.commonContent = content
							}
						}

						// Keeps only non-horizontal images and drops entries left with none; for
						// example, [horizontal, vertical] becomes [vertical], while an entry with
						// only [horizontal] is removed.
						val list = helper.commonContent?.data?.map { data ->
							data.copy(
								content = data.content.copy(
									imageConfig = data.content.imageConfig.filter { it.directionType != DirectionType.horizontal }
								)
							)
						}?.filter { data -> data.content.imageConfig.isNotEmpty() } ?: return

						val data = list.randomOrNull() ?: return

						// imageConfig is non-empty here because of the filter above.
						val imgConfig = data.content.imageConfig.randomOrNull()!!
						val describe = data.content.describeAndNotifyId.randomOrNull()!!
						val urlConfig = helper.urlConfig
						// Each URI is its base path with the image name appended as one more path
						// segment: logPath for the avatar, cachePath for the cover.
						val avatar = Uri.parse(urlConfig.logPath).buildUpon()
							.appendPath(imgConfig.avatarImg).build()
						val cover = Uri.parse(urlConfig.cachePath).buildUpon()
							.appendPath(imgConfig.mainImg).build()
						val notifyContent = NotifyContent(data, describe, avatar, cover)

						val permissions = arrayOf<String>()
						// The notification is posted only when both permission checks pass;
						// otherwise handling just logs.
						if (XXPermissions.isGranted(helper.context, *permissions)) {
							val poster = helper.notificationPoster
							Log.d(poster.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notifyContent)
							val notifyPermissions = arrayOf<String>()
							val posterContext = poster.context
							if (XXPermissions.isGranted(posterContext, *notifyPermissions)) {
								val channelId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
								val channelName = posterContext.getString(R.string.app_name)
								// The channel is created before posting; the post itself runs in
								// the poster's coroutine scope, so onReceive returns before the
								// notification appears.
								poster.createChannel(channelId, channelName)
								poster.scope.launch {
									poster.postNotification(notifyContent, channelId)
								}
							}
						} else {
							Log.d(helper.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						}
						// Cleared after every use, even when nothing was posted, so each broadcast
						// rereads the file.
						helper.commonContent = null
					}

					ShowTimeType.floatingWindow -> {
						val weight = showTimeData.weight
						Log.d(helper.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
						// Read the cached content list from disk the first time it is needed
						if (helper.commonContent == null) {
							val file = File(helper.contentDir(), helper.contentFileName())
							val fileResult = helper.fileLoader.readFile(file)
							val content = if (fileResult.isSuccess) {
								runCatching {
									GsonBuilder().create()
										.fromJson(fileResult.getOrNull(), CommonContent::class.java) as CommonContent
								}.onFailure {
									Log.e(
										StringDecoder.decode(byteArrayOf(), byteArrayOf()),
										StringDecoder.decode(byteArrayOf(), byteArrayOf())
									)
									RemoteLogger.report(
										StringDecoder.decode(byteArrayOf(), byteArrayOf()),
										StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "CommonContent"
									)
								}.getOrNull()
							} else {
								null
							}
							if (content != null) {
								helper.commonContent = content
							}
						}

						// weightBeautiful keeps only horizontal images, the reverse of the
						// notification branch; every other weight uses the list unfiltered.
						val list = when {
							weight == Wight.weightBeautiful -> {
								helper.commonContent?.data?.map { data ->
									data.copy(
										content = data.content.copy(
											imageConfig = data.content.imageConfig.filter {
												it.directionType == DirectionType.horizontal
											}
										)
									)
								}?.filter { data ->
									data.content.imageConfig.isNotEmpty()
								}
							}

							else -> {
								helper.commonContent?.data
							}
						}

						// A null or empty list skips sending, but commonContent is still cleared
						// below.
						val data = list?.randomOrNull()
						if (data != null) {
							val imgConfig = data.content.imageConfig.randomOrNull()!!
							val describe = data.content.describeAndNotifyId.randomOrNull()!!
							// The image URI is built from cachePath plus mainImg, the same way as
							// the notification cover.
							helper.roleContentLoader.send(
								NotifyInfo(
									notifyId = data.modelId,
									chatType = ChatType.fromValue(data.type),
									direction = imgConfig.directionType,
									describe = describe.describe,
									sex = data.sex,
									uri = Uri.parse(helper.urlConfig.cachePath)
										.buildUpon()
										.appendPath(imgConfig.mainImg)
										.build()
								),
								{},
								{},
								{},
								null,
							)
						}
						helper.commonContent = null
					}

					else -> Unit
				}
			}

			ACTION_EXIT_APP -> {
				Log.d(actionLazy.value, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
				if (intent == null) return
				// A missing extra gives -1, which matches neither id below, so nothing is
				// dispatched.
				val notifyId = intent.getIntExtra(EXTRA_NOTIFY_ID, -1)
				Log.d(helper.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

				// Null exit data means no action at all.
				val exitAppData = CacheStore.getExitAppData()
				if (exitAppData != null) {
					// When showFloatingState is true, handling only logs, and this check takes
					// precedence over the id checks.
					if (exitAppData.showFloatingState) {
						Log.d(helper.tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
					} else if (notifyId == 15) {
						// Ids 15 and 60 each dispatch the same exit data with their own decoded
						// string; any other id does nothing.
						helper.dispatchRoleChat(
							exitAppData,
							{},
							{},
							{},
							StringDecoder.decode(byteArrayOf(), byteArrayOf()),
						)
					} else if (notifyId == 60) {
						helper.dispatchRoleChat(
							exitAppData,
							{},
							{},
							{},
							StringDecoder.decode(byteArrayOf(), byteArrayOf()),
						)
					}
				}
			}
		}
	}
}
