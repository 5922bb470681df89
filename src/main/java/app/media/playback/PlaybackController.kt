/*
 * Drives one media session. setMediaSource stores a listener and republishes state, createSession
 * builds a ScreenCallback from the player's format, the host context and new event dispatchers,
 * and release tears that callback down. updateConfig compares the start position and the prepared
 * and live flags with the stored values, and republishes only when one changes or while dirty.
 * Access to player is synchronized; the other fields are read and written without a lock.
 */
package app.media.playback

import android.os.Looper
import androidx.media3.common.e_2
import androidx.media3.common.switch__2
import androidx.work.impl.model.throws__2
import app.datasource.ContextDataSource
import app.datasource.DataSourceListener
import app.extractor.ExtractorSource
import app.host.ContextHolder
import app.media.overlay.support.BufferAllocator
import app.tasks.DispatchRunnable
import app.parse.ParserFactory
import app.parse.SeekInfo
import app.policy.ErrorPolicy
import app.session.SessionEventDispatcher
import app.session.SessionManager
import paging.runner.GlChecks
import app.util.TimeUtils
import java.util.concurrent.ExecutorService

class PlaybackController(
  @JvmField var player: switch__2,
  @JvmField val host: ContextHolder,
  @JvmField val sourceFactory: ExtractorSource,
  @JvmField val clock: ErrorPolicy
) : BaseMediaController() {
  @JvmField var mediaSource: DataSourceListener? = null

  @JvmField var isPrepared = false

  @JvmField var isLive = false

  @JvmField val listenerSet: SessionManager = SessionManager.DEFAULT

  /**
   * 1024 × 1024 bytes, passed to each ScreenCallback.
   */
  @JvmField val bufferSize = 1_048_576

  /**
   * Starts true, so the first publish is wrapped and the first updateConfig always republishes.
   */
  @JvmField var dirty = true

  @JvmField var startPositionUs = -9223372036854775807L

  override fun setMediaSource(mediaSource: DataSourceListener) {
    this.mediaSource = mediaSource
    // checkNotNull throws IllegalStateException when the calling thread has no Looper.
    checkNotNull(Looper.myLooper())
    GlChecks.check(ownerId)
    this.updateSession()
  }

  override fun release(callback: SpatializerCallback) {
    val screenAccess = callback as ScreenCallback
    // Items are detached only when the callback is suspended. Clearing slot and value keeps each
    // cancelled item from holding onto them.
    if (screenAccess.isSuspended) {
      for (item in screenAccess.items) {
        item.cancel()
        item.slot?.let {
          it.detach(item.key)
          item.slot = null
          item.value = null
        }
      }
    }

    val runner = screenAccess.slot
    runner.state?.cancel(true)

    val task = DispatchRunnable(screenAccess, 0)
    val executor = runner.executor
    executor.execute(task)
    (executor.delegate as ExecutorService).shutdown()

    // A null token removes every pending callback and message on this handler.
    screenAccess.handler.removeCallbacksAndMessages(null)
    screenAccess.pending = null
    screenAccess.released = true
  }

  @Synchronized
  override fun getPlayer(): switch__2 = player

  override fun createSession(
    dataSpec: SessionRequest,
    callback: BufferAllocator,
    flags: Long
  ): SpatializerCallback {
    val host = this.host
    val context = host.context
    val params = ContextDataSource(context)
    val mediaItem: DataSourceListener? = this.mediaSource
    if (mediaItem != null) {
      val listeners = params.listeners
      // The listener is added at most once, and listenerCount rises with it.
      if (!listeners.contains(mediaItem)) {
        listeners.add(mediaItem)
        params.listenerCount++
      }
    }

    // Throws IllegalStateException when the current player has no for__3 value.
    val format = checkNotNull(getPlayer().for__3)
    // Reading the static field makes sure ScreenCallback is initialised
    ScreenCallback.DEFAULTS
    GlChecks.check(ownerId)
    // Throws ClassCastException when the source's factory is not a ParserFactory.
    val parserFactory = this.sourceFactory.factory as ParserFactory
    val workSpec = throws__2(parserFactory)
    // Session and load events get separate dispatchers, each built from its own listener list and
    // tied to dataSpec.
    val sessionDispatcher = SessionEventDispatcher(sessionEvents.listeners, 0, dataSpec)
    val loadDispatcher = SessionEventDispatcher(loadEvents.listeners, 0, dataSpec)
    val durationUs = TimeUtils.toMicros(format.case__2)
    val uri = format.if__4
    val cursor = ScreenCallback(
      uri,
      params,
      workSpec,
      this.listenerSet,
      sessionDispatcher,
      this.clock,
      loadDispatcher,
      this,
      callback,
      this.bufferSize,
      durationUs,
      null
    )
    return cursor
  }

  @Synchronized
  override fun setPlayer(player: switch__2) {
    this.player = player
  }

  fun updateSession() {
    val connector: e_2 = MediaConnector(this.startPositionUs, this.isPrepared, this.isLive, getPlayer())
    this.publish(if (this.dirty) ConnectorWrapper(connector) else connector)
  }

  fun updateConfig(time: Long, resolver: SeekInfo, cameraConfig: Boolean) {
    var time = time
    // This value means no new time, so the stored start position is kept. If the flags match and
    // dirty is false, nothing is published.
    if (time == -9223372036854775807L) {
      time = this.startPositionUs
    }
    val prepared = resolver.prepared()
    if (this.dirty || this.startPositionUs != time || this.isPrepared != prepared || this.isLive != cameraConfig) {
      this.startPositionUs = time
      this.isPrepared = prepared
      this.isLive = cameraConfig
      // dirty is cleared before updateSession, so this publish sends the unwrapped connector.
      this.dirty = false
      this.updateSession()
    }
    return
  }

  override fun flush() {
    // The session manager holds nothing that needs releasing
  }
}
