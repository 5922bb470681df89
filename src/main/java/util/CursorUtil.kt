package util

import com.me.aichat.dataclass.pay.BasePlanID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Small shared helpers: number conversions, plan prices, closing producer flows. */
object CursorUtil {

    @JvmStatic
    fun intToFloat(value: Int): Float = value.toFloat()

    /** The scale value for an index, as a float. */
    @JvmStatic
    fun toScale(value: Int): Float = value.toFloat()

    /** The price text shown for [plan]: [label] without surrounding blanks, or null when it is blank. */
    @JvmStatic
    fun formatPrice(@Suppress("UNUSED_PARAMETER") plan: BasePlanID, label: String): String? =
        label.trim().ifEmpty { null }

    /** Suspends until [scope]'s channel is closed, then runs [onClose]. */
    @JvmStatic
    suspend fun awaitClose(scope: ProducerScope<*>, onClose: () -> Unit) = scope.awaitClose(onClose)
}
