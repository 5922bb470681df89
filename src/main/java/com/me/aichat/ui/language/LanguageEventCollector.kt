/*
 * A flow collector whose kind, fixed at construction, decides how each emitted value is cast and
 * handled: 0 hands a list to the adapter, 1 applies a language type through SelectLanguageAction,
 * 2 shows the content layout on true, and any other kind treats the value as a LanguageSelection.
 * That last branch stores the language code, then either restarts from LauncherActivity or
 * continues to GuideActivity, depending on showNextButton.
 */
package com.me.aichat.ui.language

import android.content.Intent
import com.me.aichat.common.ActivityStack
import com.me.aichat.common.LanguageHelp
import com.me.aichat.ui.launcher.LauncherActivity
import com.me.aichat.ui.start.GuideActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.proxy.show
import keywords.LanguageSelection
import app.settings.CacheStore
import kotlin.system.exitProcess

internal class LanguageEventCollector(private val activity: LanguageActivity, private val kind: Int) : FlowCollector<Any?> {
    open override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Unchecked casts: a value of the wrong type for the kind throws
                // ClassCastException inside the collecting coroutine.
                val boolFlagStatus = value as List<*>
                // The safe call skips the update when the adapter is not yet set.
                activity.adapter?.final__3(boolFlagStatus)
            }
            1 -> {
                val it = value as LanguageHelp.LanguageType
                SelectLanguageAction(activity.viewModelDelegate, it).run()
            }
            2 -> {
                val status = value as Boolean
                if (status) {
                    activity.binding.contentLayout.show()
                }
            }
            else -> {
                val flag = value as LanguageSelection
                val language = flag.language
                val languageCode = language.str
                // Written before either branch, so the code is stored even on the path that exits
                // the process.
                CacheStore.store.encode(CacheStore.languageKey, languageCode)
                if (!activity.showNextButton) {
                    CacheStore.store.encode(CacheStore.pushKey, true)
                    // Finishes every activity on the stack until it is empty; null entries popped
                    // are skipped.
                    while (!ActivityStack.activityStack.isEmpty()) {
                        ActivityStack.activityStack.pop()?.finish()
                    }
                    val intent = Intent(activity, LauncherActivity::class.java)
                    intent.addFlags(67141632)
                    activity.startActivity(intent)
                    // Ends the process straight after the start request, so nothing after this
                    // line runs.
                    exitProcess(0)
                } else {
                    // GlobalScope keeps the startup tasks from being tied to this activity, which
                    // finishes two lines later.
                    GlobalScope.launch { LaunchTasksLambda(activity)(this) }
                    activity.startActivity(Intent(activity, GuideActivity::class.java))
                    activity.finish()
                }
            }
        }
    }
}
