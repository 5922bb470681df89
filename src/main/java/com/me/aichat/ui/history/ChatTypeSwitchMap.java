/*
 * Builds, once at class load, an array indexed by ChatType ordinal that gives ChatModel the case
 * number 1 and ChatRole 2, leaving every other slot at 0.
 */
package com.me.aichat.ui.history;

import com.me.aichat.dataclass.chat.ChatType;

// Ordinal lookup table used by switches over ChatType.
public abstract class ChatTypeSwitchMap {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    static {
        int[] map = new int[ChatType.values().length];
        // Each entry has its own try, so a constant missing at run time only leaves its slot at 0
        // and does not stop the class from loading.
        try {
            map[ChatType.ChatModel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChatType.ChatRole.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$me$aichat$dataclass$chat$ChatType = map;
    }
}
