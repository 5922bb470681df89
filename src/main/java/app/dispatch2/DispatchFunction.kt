/*
 * Packs many small callbacks into one class so that one instance can serve as a Guava Function,
 * Predicate, Consumer, purchase data source, Compose Easing or media3 listener event. Only apply,
 * invoke and loadExtractorConstructor branch on kind; test, accept and transform behave the same
 * for every instance. Each branch casts its argument without checking, so a caller must use only
 * the interface its kind is meant for, or a ClassCastException follows.
 */
package app.dispatch2

import androidx.media3.extractor.Extractor
import com.google.common.base.Function
import androidx.compose.animation.core.Easing
import androidx.media3.common.Label
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import com.appsflyer.api.PurchaseClient
import com.google.common.collect.Range
import com.me.aichat.MyApplication
import app.proxy.StringDecoder
import paging.runner.ClientConnector
import paging.ClientWrapper
import stream.ContextHolder
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ExecutorService
import java.util.function.Consumer
import java.util.function.Predicate

// One instance per role; kind selects the behaviour of each callback.
class DispatchFunction(@JvmField val kind: Int) :
    Function<Any?, Any?>,
    Predicate<Any>,
    Consumer<Any>,
    PurchaseClient.SubscriptionPurchaseEventDataSource,
    PurchaseClient.InAppPurchaseEventDataSource,
    Easing,
    ListenerSet.Event<Any> {
    /**
     * Kinds 26 and 27 both give the lower endpoint; any kind not listed, such as 3, 6, 22 or 23,
     * treats the input as a Map and returns an iterator over its keys.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            21 -> ClientWrapper(t as ClientConnector)
            13 -> t as ContextHolder?
            20 -> {
                // Formats the label as language, a colon and a space, then the value, so language
                // en with value Hello becomes "en: Hello".
                val budgetingScope = t as Label
                "${budgetingScope.language}: ${budgetingScope.value}"
            }

            0 -> (t as Map.Entry<*, *>).`value`
            1 -> (t as Map.Entry<*, *>).`key`
            // Guava throws IllegalStateException when the range has no upper bound; the
            // lower-endpoint branches throw likewise when there is no lower bound.
            25 -> (t as Range<*>).upperEndpoint()
            26 -> (t as Range<*>).lowerEndpoint()
            27 -> (t as Range<*>).lowerEndpoint()
            else -> (t as Map<*, *>).keys.iterator()
        }
    }

    /**
     * Ignores kind and returns true only when the argument is a Class that represents an
     * interface.
     */
    override fun test(value: Any): Boolean {
        return (value as Class<*>).isInterface
    }

    /**
     * Shutdown lets tasks already submitted finish but rejects new ones; it does not wait for them
     * to end.
     */
    override fun accept(executor: Any) {
        (executor as ExecutorService).shutdown()
    }

    /**
     * Returns its input unchanged, so an animation using this easing progresses linearly.
     */
    override fun transform(value: Float): Float {
        return value
    }

    override fun invoke(listener: Any) {
        val synchronizedHelper = listener as Player.Listener
        when (kind) {
            // Hands the listener a playback error built from an ExoTimeoutException of type 1 with
            // error code 1003.
            22 -> synchronizedHelper.onPlayerError(
                ExoPlaybackException.createForUnexpected(
                    ExoTimeoutException(1),
                    1003
                )
            )

            23 -> synchronizedHelper.onRenderedFirstFrame()
            else -> Unit
        }
    }

    /**
     * The purchases list is never read; both branches return a one-entry map built from decoded
     * strings.
     */
    override fun onNewPurchases(purchases: List<*>): Map<String, Any> {
        return when (kind) {
            3 -> {
                val sdkInstance = MyApplication.sharedInstance
                mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }

            else -> {
                val sdkInstance = MyApplication.sharedInstance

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
    /**
     * Kind 6 returns null when the FLAC library is unavailable, so callers must handle null; every
     * other kind looks up the MIDI extractor's no-argument constructor, and a class missing at
     * runtime surfaces as ClassNotFoundException.
     */
    fun loadExtractorConstructor(): Constructor<*>? = when (kind) {
        6 -> {
            val log = Class.forName("androidx.media3.decoder.flac.FlacLibrary")
            val trim = log.getMethod("isAvailable")
            // Comparing against Boolean.TRUE also treats a null result as unavailable.
            if (!java.lang.Boolean.TRUE.equals(trim.invoke(null))) {
                null
            } else {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            }
        }

        else -> {
            Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(Extractor::class.java)
                .getConstructor()
        }
    }
}
