/*
 * At class load, builds an array indexed by ChatType ordinal for use by switch statements.
 */
package app.anim.transition;

import com.me.aichat.dataclass.chat.ChatType;

public abstract class ChatTypeSwitchMap {
    public static final int[] $SwitchMap$com$me$aichat$dataclass$chat$ChatType;

    // maps each ChatType ordinal to its switch case label
    static {
        int[] map = new int[ChatType.values().length];
        // ChatModel gets 1 and ChatRole gets 2. A constant absent at runtime throws
        // NoSuchFieldError, which is swallowed, so its slot stays 0.
        try {
            map[ChatType.ChatModel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ChatType.ChatRole.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$me$aichat$dataclass$chat$ChatType = map;
    }
}
