package com.me.aichat

import com.tencent.mmkv.MMKV
import core.CoreInitializer

/**
 * The app as the tests start it: its DI graph (the Hilt base of MyApplication) and the steps that
 * MyApplication.onCreate takes before its licence check (`Bom.setup`), which the tests begin behind.
 */
class TestApp : Hilt_MyApplication() {
    override fun onCreate() {
        CoreInitializer.initialize()
        MMKV.initialize(this)
    }

    /** The app component that the activities and fragments are injected from. */
    val component get() = generatedComponent() as app.startup.AppComponentImpl
}
