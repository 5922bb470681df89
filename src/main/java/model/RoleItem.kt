package model

import app.chat.model.MediaSource

/** One role of the role catalogue as the role tab lists it. */
data class RoleItem(
    val id: Int,
    val name: String,
    val avatar: MediaSource?,
    val summary: String,
    val labels: List<String>,
    val vipRole: Boolean,
)
