/*
 * The suspending step run by WaitActivity; its invoke has an empty body and returns at once.
 */
package com.me.aichat.ui.launcher

class WaitDelayLambda(private val activity: WaitActivity) {
    suspend operator fun invoke() {
    }
}
