/*
 * Table indexed by ChatType ordinal, holding 1 for ChatModel, 2 for ChatRole and 0 for every other
 * constant.
 */
package com.me.aichat.notification;

import com.me.aichat.dataclass.chat.ChatType;

public abstract class ChatTypeMapping {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    static {
        // Sized from values() so every ordinal of the running enum has a slot.
        int[] is = new int[ChatType.values().length];
        try {
            is[ChatType.ChatModel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatType.ChatRole.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$dataclass$chat$ChatType = is;
    }
}
