package com.me.aichat.common.view.countdown.valvarex

/** Which half of a flip-clock digit a flap shows. */
enum class FlapPosition {
    TOP,
    BOTTOM,
}
