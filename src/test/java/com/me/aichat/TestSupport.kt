package com.me.aichat

import android.os.Looper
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
    val apply = RoleConfigSync::class.java.declaredMethods.first { it.name.startsWith("applyRoleConfig") }
    apply.isAccessible = true
    apply.invoke(sync, config)
}
