package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class DirectionType(
    @for__2("type") val type: Int
) {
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
