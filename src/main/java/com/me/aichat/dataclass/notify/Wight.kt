package com.me.aichat.dataclass.notify

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as for__2

@Keep
data class Wight constructor(@for__2("weight") val weight: Int) {

    companion object {
        @JvmField
        val weightBeautiful = Wight(1)
    }
}
