/*
 * Picks one fragment-bound action by caseIndex: build a native ad loader, open the alarm list, or
 * record the load time.
 */
package com.me.aichat.ui.role

import app.ads2.NativeAdLoader
import android.content.Intent
import com.me.aichat.ui.alarm.AlarmListActivity
import java.lang.ref.WeakReference
import logging.Logger2
import app.proxy.StringDecoder

class RoleFragmentAction(
    private val fragment: RoleFragment,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        when (caseIndex) {
            // Case 0 returns the loader; the activity reaches it only through a WeakReference.
            0 -> {
                return NativeAdLoader(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    WeakReference(fragment.requireActivity())
                )
            }
            1 -> {
                // Any failure from requireActivity, startActivity or logging is caught and
                // dropped, and logging runs only if the activity started.
                runCatching {
                    val context = fragment.requireActivity()
                    context.startActivity(Intent(context, AlarmListActivity::class.java))
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                return Unit
            }
            else -> {
                fragment.lastLoadTime = System.currentTimeMillis()
                return Unit
            }
        }
    }
}
