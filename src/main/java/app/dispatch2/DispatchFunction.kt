package app.dispatch2

import extractor.Releasable
import host.LazyInitializer2
import host.Mapper
import androidx.compose.animation.core.Easing
import androidx.media3.common.throw__2
import androidx.media3.common.volatile__2
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import com.appsflyer.api.PurchaseClient
import com.google.common.collect.Range
import com.google.common.collect.TreeBasedTable
import com.me.aichat.MyApplication
import app.proxy.StringDecoder
import paging.runner.ClientConnector
import paging.ClientWrapper
import paging.runner.EventSink
import runner.ModelListener
import stream.ContextHolder
import entry.Entry
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService

// One instance per role; kind selects the behaviour of each callback.
class DispatchFunction(@JvmField val kind: Int) :
    Mapper,
    EventSink,
    PurchaseClient.SubscriptionPurchaseEventDataSource,
    PurchaseClient.InAppPurchaseEventDataSource,
    Easing,
    ModelListener,
    LazyInitializer2 {
    override fun apply(t: Any?): Any? {
        return when (kind) {
            21 -> ClientWrapper(t as ClientConnector)
            13 -> t as ContextHolder?
            20 -> {
                val budgetingScope = t as throw__2
                "${budgetingScope.if__4}: ${budgetingScope.for__3}"
            }

            0 -> (t as Entry).`value`
            1 -> (t as Entry).`key`
            25 -> (t as Range<*>).upperBound()
            26 -> (t as Range<*>).lowerBound()
            27 -> (t as Range<*>).lowerBound()
            else -> TreeBasedTable.if__4(t as Map<*, *>?)
        }
    }

    override fun test(value: Any): Boolean {
        return (value as Class<*>).isInterface
    }

    override fun accept(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    override fun transform(value: Float): Float {
        return value
    }

    override fun invoke(listener: Any) {
        val synchronizedHelper = listener as volatile__2
        when (kind) {
            22 -> synchronizedHelper.const__3(
                ExoPlaybackException.createForUnexpected(
                    ExoTimeoutException(1),
                    1003
                )
            )

            23 -> synchronizedHelper.for__3()
            else -> Unit
        }
    }

    override fun onNewPurchases(purchases: List<*>): Map<String, Any> {
        return when (kind) {
            3 -> {
                val sdkInstance = MyApplication.sdkInstance
                mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }

            else -> {
                val sdkInstance = MyApplication.sdkInstance

                mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun loadExtractorConstructor(): Constructor<*>? = when (kind) {
        6 -> {
            val log = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            val trim = log.getMethod("isAvailable")
            if (!java.lang.Boolean.TRUE.equals(trim.invoke(null))) {
                null
            } else {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Releasable::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            }
        }

        else -> {
            Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Releasable::class.java)
                .getConstructor()
        }
    }
}
