/*
 * Base for non-chat screens: onCreate turns on edge-to-edge drawing and then calls the subclass's
 * initUi.
 */
package com.me.aichat.base.chat

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityEmptyWebBinding

abstract class BaseEmptyActivity : AppCompatActivity() {

    /**
     * Inflated on first read, not in onCreate; this class never sets it as the content view.
     */
    val rootView by lazy { ActivityEmptyWebBinding.inflate(layoutInflater) }

    // The screen's name, the tag of its log lines.
    val screenName: Lazy<String> = lazy { javaClass.simpleName }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    abstract fun initUi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        initUi()
    }

}
