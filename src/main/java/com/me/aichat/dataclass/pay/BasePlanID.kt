package com.me.aichat.dataclass.pay

import androidx.annotation.Keep
import app.proxy.StringDecoder

/**
 * The subscription's base plans; [id] is the base plan id of the Play product (hidden, as every
 * literal of the app).
 */
@Keep
enum class BasePlanID(val id: String) {
    WEEK(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    MONTHLY(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
}
