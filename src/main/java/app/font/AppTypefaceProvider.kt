package app.font

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.text.TextUtils
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import app.extras.ExtraKey
import app.io.stream.CleanupThread
import app.io.stream.TimeoutNode
import app.net.ConnectionResponse
import app.playback.Event
import app.playback.FrameSink
import app.playback.TrackSource
import app.sqlite.ChipSelector
import app.sqlite.DatabaseCallback
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperFactory
import app.sqlite.framework.OpenHelperImpl
import app.text.FontFamily
import app.text.FontFlags
import app.text.FontWeight
import app.text.LazyInitializer2
import app.throttle.ThrottledRunner
import com.me.aichat.MyApplication
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

open class AppTypefaceProvider : TrackSource, OpenHelperFactory, LazyInitializer2, ExtraKey<Any?>,
  Preference.SummaryProvider<Preference>, kotlin.coroutines.case_ {
  override fun createFamily(index: Int, flags: Int): FrameSink {
    throw UnsupportedOperationException()
  }

  override fun createSansSerifTypeface(family: FontFamily, fontWeight: FontWeight, style: Int): Typeface {
    return createTypeface("sans-serif", fontWeight, style)
  }

  override fun createDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface {
    return createTypeface(null, fontWeight, style)
  }

  override fun createFontFetcher(configuration: ChipSelector): OpenHelper {
    return OpenHelperImpl(
      configuration.chipMap as Context,
      configuration.checkedIds as String,
      configuration.callback as DatabaseCallback,
      configuration.singleSelection,
      configuration.selectionRequired
    )
  }

  fun applyShadow(radius: Float, shadowDx: Float, serif: Float, typeface: ShadowTarget) {
    typeface.setShadow(radius, 0f)
  }

  @Throws(PackageManager.NameNotFoundException::class)
  open fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
    // 64 = PackageManager.GET_SIGNATURES
    return manager.getPackageInfo(packageName, 64).signatures
  }

  open fun isFallback() = this is AdTypeFallback

  override fun reset() {
    throw UnsupportedOperationException()
  }

  override fun registerCallback(event: Event) {
    throw UnsupportedOperationException()
  }

  override fun provideSummary(preference: Preference): CharSequence? {
    val editTextPreference = preference as EditTextPreference
    return if (TextUtils.isEmpty(editTextPreference.text)) {
      editTextPreference.context.getString(R.string.not_set)
    } else {
      editTextPreference.text
    }
  }

  companion object {
    var instance: AppTypefaceProvider? = null
    var fallbackInstance: AppTypefaceProvider? = null

    @JvmStatic
    @Throws(InterruptedException::class)
    fun pollNextNode(): TimeoutNode? {
      val head = TimeoutNode.head!!

      val node = head.next
      return when {
        node == null -> {
          val startNanos = System.nanoTime()
          TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
          if (TimeoutNode.head!!.next == null && System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS) {
            TimeoutNode.head // The condition timed out, and no node was scheduled.
          } else {
            null // A node was scheduled, or the wait ended early.
          }
        }
        else -> {
          val waitNanos = node.timeoutAt - System.nanoTime()
          when {
            waitNanos > 0L -> {
              // The head of the queue hasn't timed out yet. Await that.
              TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
              null
            }
            else -> {
              // The head of the queue has timed out. Remove it.
              TimeoutNode.head!!.next = node.next
              node.next = null
              node.state = 2
              node
            }
          }
        }
      }
    }

    fun scheduleTimeout(node: TimeoutNode, timeoutNanos: Long, hasDeadline: Boolean) {
      // Add the node to the queue, sorted by timeout. If the head of the queue changes we need the
      // watchdog thread to kick-off or reschedule itself.
      if (TimeoutNode.head == null) {
        TimeoutNode.head = TimeoutNode()
        val watchdog = CleanupThread("Okio Watchdog")
        watchdog.isDaemon = true
        watchdog.start()
      }

      val startNanos = System.nanoTime()
      if (timeoutNanos != 0L && hasDeadline) {
        // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
        // minOf() is undefined for absolute values, but meaningful for relative ones.
        val deadlineNanos = node.defaultDeadline() - startNanos
        node.timeoutAt = startNanos + minOf(timeoutNanos, deadlineNanos)
      } else if (timeoutNanos != 0L) {
        node.timeoutAt = startNanos + timeoutNanos
      } else if (hasDeadline) {
        node.timeoutAt = node.defaultDeadline()
      } else {
        throw AssertionError()
      }

      val remainingNanos = node.timeoutAt - startNanos

      // Insert the node in sorted order.
      var prev = TimeoutNode.head!!
      while (true) {
        val next = prev.next ?: break
        if (remainingNanos < next.timeoutAt - startNanos) {
          break // Insert the node before next.
        }
        prev = next
      }
      node.next = prev.next
      prev.next = node

      val watchdogKickOffNeeded = prev === TimeoutNode.head
      if (watchdogKickOffNeeded) {
        TimeoutNode.condition.signal()
      }
    }

    fun createTypeface(familyName: String?, fontWeight: FontWeight, style: Int): Typeface {
      return if (familyName.isNullOrEmpty() &&
        fontWeight == FontWeight.Normal &&
        FontFlags.matches(style, 0)
      ) {
        Typeface.DEFAULT
      } else Typeface.create(
        familyName?.let { Typeface.create(it, 0) } ?: Typeface.DEFAULT,
        fontWeight.weight,
        FontFlags.matches(style, 1)
      )
    }

    @Throws(IOException::class)
    fun fetchConnection(url: String): ConnectionResponse {
      val apiUrl = URL(url)

      val connection = apiUrl.openConnection() as HttpURLConnection
      connection.requestMethod = "GET"
      connection.connect()
      return ConnectionResponse(connection)
    }

    fun isBitSet(bit: Int, flags: Int): Boolean {
      return (flags and (0x1 shl bit)) != 0
    }

    fun readStoredValue() {
      // Forces the lazy value to initialize.
      val value = ThrottledRunner.instance.value as String
    }

    fun readCachedValue() {
      // Forces the lazy value to initialize.
      val value = MyApplication.sharedInstance.value as String
    }

    /** What is left of a lifecycle callback's log line once logging is stripped: the read of MyApplication's log tag. */
    fun ensureLoaded() = readCachedValue()
  }
}
