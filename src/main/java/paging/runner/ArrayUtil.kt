package paging.runner

import android.os.Build
import android.os.Handler
import androidx.media3.common.util.Util

/** The platform level and small array/handler helpers of the media code. */
object ArrayUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT

    @JvmField
    val sdkInt: Int = Build.VERSION.SDK_INT

    @JvmField
    val sdkLevel: Int = Build.VERSION.SDK_INT

    /** Runs [runnable] at once when on [handler]'s thread, else posts it; false when the handler is gone. */
    @JvmStatic
    fun post(handler: Handler, runnable: Runnable): Boolean = Util.postOrRun(handler, runnable)

    /** The index of the greatest element of [array] at or below [value] (at or above 0). */
    @JvmStatic
    fun binarySearchFloor(array: LongArray, value: Long, inclusive: Boolean): Int =
        Util.binarySearchFloor(array, value, inclusive, true)
}
