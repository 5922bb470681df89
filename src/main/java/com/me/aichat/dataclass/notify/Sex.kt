/*
 * Wraps an integer code that Gson reads and writes under "type", with shared constants for the
 * known codes.
 */
package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Sex constructor(@SerializedName("type") val type: Int) {

    /**
     * Data-class equality compares only type, so a parsed Sex(1) equals male.
     */
    companion object {
        /**
         * 普通男
         */
        @JvmField
        val male = Sex(1)

        /**
         * 普通女
         */
        @JvmField
        val female = Sex(0)
        /**
         * 模特
         */
        @JvmField
        val model = Sex(2)
    }
}
