/*
 * Maps ChatType ordinals to case numbers: ChatModel to 1, ChatRole to 2, anything else to 0.
 */
package com.me.aichat.notification;

import com.me.aichat.dataclass.chat.ChatType;

public abstract class ChatTypeCases {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    static {
        int[] is = new int[ChatType.values().length];
        // If the runtime enum has no such constant, the error is swallowed and that slot stays 0.
        try {
            is[ChatType.ChatModel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ChatType.ChatRole.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$dataclass$chat$ChatType = is;
    }
}
