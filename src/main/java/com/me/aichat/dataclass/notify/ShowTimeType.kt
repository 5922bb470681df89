package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class ShowTimeType constructor(@for__2("type") val type: Int) {
    companion object {

        @JvmField
        val notification = ShowTimeType(0)

        @JvmField
        val floatingWindow = ShowTimeType(1)
    }
}
