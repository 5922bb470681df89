package com.me.aichat.dataclass.chat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatTypeTest {
    /** A chat's type travels as its tag (intent extras, notification data) and comes back the same. */
    @Test
    fun tagResolvesToItsType() {
        for (type in ChatType.entries) {
            assertEquals(type, ChatType.fromValue(type.tag))
            assertEquals(type, ChatType.resolve(type.tag))
        }
    }

    /** An unknown value opens a model chat. */
    @Test
    fun unknownValueFallsBackToModelChat() {
        assertEquals(ChatType.ChatModel, ChatType.fromValue(-1))
        assertEquals(ChatType.ChatModel, ChatType.resolve(99))
    }
}
