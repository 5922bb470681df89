package androidx.work

import android.app.Activity
import app.proxy.StringDecoder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/**
 * App helpers that the shrinker merged under this name (it is no WorkManager class); only the
 * members that the code calls.
 */
object continue__2 {

    /**
     * Asks for the notification permission (its name is hidden): [onGranted] or [onDenied] runs
     * with the answer, then [onDone].
     */
    @JvmStatic
    fun transient__3(activity: Activity, onDone: () -> Unit, onGranted: () -> Unit, onDenied: () -> Unit) {
        XXPermissions.with(activity)
            .permission(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (allGranted) onGranted() else onDenied()
                    onDone()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    onDenied()
                    onDone()
                }
            })
    }

    /** datatransport's log of a failed request; the shrinker kept only its tag. */
    @JvmStatic
    fun private__3(tag: String) {
        com.google.android.datatransport.runtime.logging.Logging.d(tag, "request failed")
    }

    /** datatransport's debug log of one value (Logging.d). */
    @JvmStatic
    fun native__3(tag: String, message: String, arg: Any?) {
        com.google.android.datatransport.runtime.logging.Logging.d(tag, message, arg)
    }
}
