/*
 * Reports as handled any touch whose screen Y falls within the bottom 100dp of the view; at
 * density 3, that is the bottom 300 pixels.
 */
package com.me.aichat.ui.alarm

import android.view.MotionEvent
import android.view.View

/**
 * 拦截距离屏幕底部 100dp 以内的触摸事件
 */
class BottomTouchListener(private val activity: AlarmShowActivity) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return event.rawY > v.height - (100 * activity.resources.displayMetrics.density).toInt()
    }
}
