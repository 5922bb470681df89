package com.me.aichat.notification

import android.content.Context
import android.view.View
import app.ui.binding.AvatarViewHolder
import chatparams.NotifyInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The vertical floating window's launcher as FloatingWindowHelper names it: runs [SetupGuideLambda]
 * (the card and its image load) and gives back the window's root view, or null when the load failed.
 */
class ViewAnimationLauncher(
    private val result: Ref.ObjectRef<*>,
    private val holder: AvatarViewHolder,
    private val info: NotifyInfo,
    private val context: Context,
    private val helper: FloatingWindowHelper,
    private val name: String,
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit,
) : suspend (CoroutineScope) -> View? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): View? =
        SetupGuideLambda(result as Ref.ObjectRef<Any?>, holder, info, context, helper, name, onStart, onFinish)(scope) as View?
}
