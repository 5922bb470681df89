package app.sentinel

import app.utils.ViewHelpers

data class StatusHolder(
    val code: Int,
    val label: String,
    var active: Boolean,
    val source: ViewHelpers
)
