/*
 * Composable body that forwards every captured argument to DetailScaffold and runs it with the
 * given composer and flags derived from remount.
 */
package com.me.aichat.ui.detail

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2
import androidx.compose.ui.Modifier
import app.chat.model.MediaSource

class DetailContentLambda(
    val modifier: Modifier,
    val role: MediaSource,
    val title: String,
    val tags: List<String>,
    val description: String,
    val photos: List<BackgroundImage>,
    val primaryAction: () -> Unit,
    val onItemClick: (Context, BackgroundImage) -> Unit,
    val secondaryAction: () -> Unit,
    val remount: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Setting the low bit of remount before passing it to switch__2.protected__3 gives the
        // flags for the call; the incoming changed argument is not consulted.
        val updatedFlags = switch__2.protected__3(remount or 1)
        val content: @Composable () -> Unit = {
            DetailScaffold(modifier, role, title, tags, description, photos, primaryAction, onItemClick, secondaryAction)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, updatedFlags)
    }
}
