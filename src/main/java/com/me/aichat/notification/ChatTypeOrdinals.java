/*
 * Lookup array from ChatType ordinal to a small case number, with ChatModel as 1 and ChatRole as
 * 2.
 */
package com.me.aichat.notification;

import com.me.aichat.dataclass.chat.ChatType;

public abstract class ChatTypeOrdinals {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    static {
        int[] is = new int[ChatType.values().length];
        try {
            is[ChatType.ChatModel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // A constant absent at runtime raises NoSuchFieldError, caught here, leaving its slot at
        // 0.
        try {
            is[ChatType.ChatRole.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$dataclass$chat$ChatType = is;
    }
}
