package com.me.aichat.ui.detail

import Y5.if__2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import app.core.while__2

class DetailContentLambda(
    val modifier: while__2,
    val role: if__2,
    val title: String,
    val tags: List<Any?>,
    val description: String,
    val photos: List<Any?>,
    val primaryAction: DetailAction,
    val onItemClick: ItemClickHandler,
    val secondaryAction: DetailAction,
    val remount: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = switch__2.protected__3(remount or 1)
        DetailScaffold(
            modifier, role, title, tags, description, photos, primaryAction, onItemClick, secondaryAction,
            composer, updatedFlags
        )
    }
}
