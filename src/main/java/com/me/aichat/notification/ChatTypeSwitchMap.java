/*
 * Static table turning a ChatType ordinal into 1 for ChatModel, 2 for ChatRole and 0 for any
 * other.
 */
package com.me.aichat.notification;

import com.me.aichat.dataclass.chat.ChatType;

public abstract class ChatTypeSwitchMap {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    static {
        // Array length follows the enum's runtime size, so ordinals always index within bounds.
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
