/*
 * Captures the arguments of one of five composable calls and replays that call when invoked with a
 * Composer, so it can serve as a restart lambda. A constructor stores the arguments in the shared
 * fields and fixes id. invoke then switches on id, casts primary and secondary back to the types
 * that target expects, and passes the stored changed flags with the lowest bit set.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.bubble.ChatBubbleLambda
import app.callbacks.ChatCallback
import app.chattype.ChatTypeContent
import app.launch.launchFutureWithTag
import app.model.ContentState
import com.me.aichat.base.chat.ChatAdapterData
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.subscription.kt.SubscriptionContent

/**
 * Holds only two untyped argument slots, so each id must be paired with a constructor that stored
 * matching types; a mismatch shows up only as a ClassCastException inside invoke.
 */
class ChatActionLambda : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: 0 for ChatItem, 1 for ChatScreen, 2 for ChatTypeContent, 3 for
     * launchFutureWithTag, anything else for SubscriptionContent.
     */
    @JvmField val id: Int
    @JvmField val modifier: Modifier
    @JvmField val primary: Any
    @JvmField val secondary: Any
    @JvmField val flag: Boolean
    @JvmField val changed: Int

    constructor(modifier: Modifier, state: ContentState, text: String, flag: Boolean, changed: Int) {
        id = 0
        this.modifier = modifier
        primary = state
        secondary = text
        this.flag = flag
        this.changed = changed
    }

    constructor(modifier: Modifier, state: ContentState, flag: Boolean, bubble: ChatBubbleLambda, changed: Int) {
        id = 1
        this.modifier = modifier
        primary = state
        this.flag = flag
        secondary = bubble
        this.changed = changed
    }

    /**
     * Unlike the other constructors, this one takes id from the caller; invoke handles 2 and 3
     * here, and any other value falls through to the SubscriptionContent branch.
     */
    constructor(modifier: Modifier, flag: Boolean, value: Any, callback: ChatCallback, changed: Int, id: Int) {
        this.id = id
        this.modifier = modifier
        this.flag = flag
        primary = value
        secondary = callback
        this.changed = changed
    }

    constructor(modifier: Modifier, flag: Boolean, text: String, style: TextStyle, changed: Int) {
        id = 4
        this.modifier = modifier
        this.flag = flag
        secondary = text
        primary = style
        this.changed = changed
    }

    /**
     * The incoming int is ignored and the flags captured at construction are reused, so each
     * replay repeats the original call apart from the forced bit.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        val changed = this.changed
        val primary = this.primary
        val secondary = this.secondary
        when (id) {
            0 -> {
                // changed or 1 sets the lowest flag bit, which Compose reads as a request to run
                // the call instead of skipping it; the result goes through updateChangedFlags
                // before being passed on.
                ChatItem(
                    modifier,
                    primary as ContentState,
                    secondary as String,
                    flag,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            1 -> {
                ChatScreen(
                    modifier,
                    primary as ContentState,
                    flag,
                    secondary as ChatBubbleLambda,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            2 -> {
                ChatTypeContent(
                    modifier,
                    flag,
                    primary as ChatType,
                    secondary as ChatAdapterData,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                launchFutureWithTag(
                    modifier,
                    flag,
                    primary as Function0<Unit>,
                    secondary as ChatBubbleLambda,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            else -> {
                // Reached by id 4 and by any id outside 0 to 3. Here secondary must be a String
                // and primary a TextStyle, the reverse of the order used by the other branches.
                SubscriptionContent(
                    modifier,
                    flag,
                    secondary as String,
                    primary as TextStyle,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
