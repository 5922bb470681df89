/*
 * Holds a stack of activities, with the latest pushed on top, for looking up the top one and
 * finishing every instance of a given class.
 */
package com.me.aichat.common

import android.app.Activity
import java.util.Stack

object ActivityStack {
    val activityStack = Stack<Activity>()
    val activities: Stack<Activity> get() = activityStack

    fun getTopActivity(): Activity? {
        return if (activityStack.isNotEmpty()) activityStack.peek() else null
    }

    fun hasActivity(c: Class<*>): Boolean {
        return activityStack.any { it::class.java == c }
    }

    @Synchronized
    fun finishActivities(c: Class<*>) {
        val toRemove = activityStack.filter { it::class.java.simpleName == c.simpleName }
        for (activity in toRemove) {
            activity.finish()
            activityStack.remove(activity)
        }
    }

    @Synchronized
    fun pushActivity(activity: Activity) {
        // Removing first keeps each activity in the stack only once and moves a re-pushed one to
        // the top.
        activityStack.remove(activity)
        activityStack.push(activity)
    }
}
