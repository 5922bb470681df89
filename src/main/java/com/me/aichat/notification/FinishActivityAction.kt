/*
 * Closes the given activity when invoked, whatever the index.
 */
package com.me.aichat.notification

class FinishActivityAction(val lambda: FloatingWindowGuideActivity, val index: Int) : () -> Unit {
    override fun invoke() {
        // 每个入口都只是关闭当前页面
        when (index) {
            0 -> lambda.finish()
            1 -> lambda.finish()
            else -> lambda.finish()
        }
    }
}
