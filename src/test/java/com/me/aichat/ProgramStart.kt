package com.me.aichat

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program's start in its host: Robolectric brings up the manifest's application and its launcher
 * activity, as Android does, and this prints what the screen shows or where the start stops and why.
 * Where Robolectric can't create the application itself, the run ends with that error (README).
 * `mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false`; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        val report = try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className
            val activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(android.app.Activity::class.java))
                .setup().get()
            "started ${app.javaClass.name}, screen ${activity.javaClass.name}: " +
                (activity.window.decorView.contentDescription ?: activity.title)
        } catch (e: Throwable) {
            "the start stops: $e" + generateSequence(e.cause) { it.cause }.joinToString("") { " <- $it" }
        }
        println("ProgramStart: $report")
    }
}
