/*
 * Wraps an integer slot weight, serialized as "weight"; ShowTimeData defaults it to 0, and
 * weightBeautiful is 1.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Wight constructor(@SerializedName("weight") val weight: Int) {

    companion object {
        @JvmField
        val weightBeautiful = Wight(1)
    }
}
