/*
 * Wraps an integer direction code, with shared constants for the values 0 and 1.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DirectionType(
    @SerializedName("type") val type: Int
) {
    /**
     * Data-class equality compares type, so a parsed DirectionType(0) equals horizontal.
     */
    companion object {

        /**
         * 水平
         */
        @JvmField
        val horizontal = DirectionType(0)

        /**
         * 垂直
         */
        @JvmField
        val vertical = DirectionType(1)
    }
}
