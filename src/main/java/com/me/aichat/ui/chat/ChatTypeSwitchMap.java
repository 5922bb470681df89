/*
 * Maps each ChatType ordinal to a small case number: 1 for ChatModel, 2 for ChatRole, and 0 for
 * any other constant.
 */
package com.me.aichat.ui.chat;

import com.me.aichat.dataclass.chat.ChatType;

public abstract class ChatTypeSwitchMap {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    static {
        int[] iArr = new int[ChatType.values().length];
        $SwitchMap$com$me$aichat$dataclass$chat$ChatType = iArr;
        // Each assignment has its own catch for NoSuchFieldError. If a constant is missing, its
        // slot stays 0 and class initialization still succeeds.
        try {
            iArr[ChatType.ChatModel.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$me$aichat$dataclass$chat$ChatType[ChatType.ChatRole.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
