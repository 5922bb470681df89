package com.me.aichat.base.chat

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityEmptyWebBinding

abstract class BaseEmptyActivity : AppCompatActivity() {

    val rootView by lazy { ActivityEmptyWebBinding.inflate(layoutInflater) }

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
