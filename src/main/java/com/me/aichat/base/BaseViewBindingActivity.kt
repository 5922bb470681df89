/*
 * Activity base whose final onCreate calls super, then bindViews, then observeData, so observers
 * attach only after views exist.
 */
package com.me.aichat.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseViewBindingActivity : AppCompatActivity() {

    private val activityTag: Lazy<String> = lazy {
        javaClass.simpleName
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        observeData()
    }

    abstract fun bindViews()
    abstract fun observeData()
}
