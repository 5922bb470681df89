/*
 * Wraps the integer display-type code, serialized under "type"; 0 is notification and 1 is
 * floating window.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowTimeType constructor(@SerializedName("type") val type: Int) {
    companion object {

        @JvmField
        val notification = ShowTimeType(0)

        @JvmField
        val floatingWindow = ShowTimeType(1)
    }
}
