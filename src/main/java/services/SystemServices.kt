package services

import android.content.Context
import androidx.core.content.ContextCompat

object SystemServices {
    /** The system service of type [serviceClass], or null where the device has none. */
    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
