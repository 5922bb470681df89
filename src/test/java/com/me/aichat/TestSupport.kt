package com.me.aichat

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import app.role.loader.RoleConfigSync
import com.me.aichat.dataclass.role.RoleCfgData
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper

/** Runs the main looper until [done] holds (work goes on on background dispatchers); fails after 10 s. */
fun awaitMain(done: () -> Boolean) {
    val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        looper.poll(50)
        looper.idle()
    }
}

/** Hands [config] to RoleConfigSync's own applyRoleConfig, as a download would (the backend's address is hidden). */
fun applyRoleConfig(sync: RoleConfigSync, config: RoleCfgData) {
    sync.applyRoleConfig(config)
}

/** The first Compose root in [view]'s tree. */
fun composeRoot(view: View): ViewRootForTest? = when (view) {
    is ViewRootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
    else -> null
}

/** The first node of this semantics tree, depth first, for which [test] holds. */
fun SemanticsNode.find(test: (SemanticsNode) -> Boolean): SemanticsNode? =
    if (test(this)) this else children.firstNotNullOfOrNull { it.find(test) }
