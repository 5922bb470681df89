/*
 * Plain data holder pairing a code and label with a mutable active flag and its Sentinel.
 */
package app.sentinel

import app.base.Sentinel

data class StatusHolder(
    val code: Int,
    val label: String,
    var active: Boolean,
    val source: Sentinel
)
