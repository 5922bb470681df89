/*
 * Replays one of two composable calls from stored arguments. Id 0 draws AvatarImage from a state,
 * a chat type and a comparable value, and id 1 draws SubscriptionBody with three SubResultLambda
 * callbacks. ContentState here is an alias for AppTheme, not the model type that ChatActionLambda
 * imports.
 */
package app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import app.theme.AppTheme as ContentState
import app.ui.widgets.SubscriptionBody
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.ui.subscription.SubResultLambda

class ChatDispatchLambda : Function2<Composer, Int, Unit> {
    @JvmField val id: Int
    @JvmField val modifier: Modifier
    /**
     * The role of number depends on id. Id 0 uses it as the changed flags and ignores flags, while
     * id 1 passes it to SubscriptionBody as an argument and uses flags as the changed value.
     */
    @JvmField val number: Int
    @JvmField val first: Any
    @JvmField val second: Any
    @JvmField val third: Any
    @JvmField val flags: Int

    constructor(
        modifier: Modifier,
        number: Int,
        first: SubResultLambda,
        second: SubResultLambda,
        third: SubResultLambda,
        flags: Int
    ) {
        id = 1
        this.modifier = modifier
        this.number = number
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    constructor(
        modifier: Modifier,
        state: ContentState,
        chatType: ChatType,
        value: Comparable<*>,
        number: Int,
        flags: Int
    ) {
        id = 0
        this.modifier = modifier
        first = state
        second = chatType
        third = value
        this.number = number
        this.flags = flags
    }

    override fun invoke(composer: Composer, ignoredChanged: Int) {
        val third = this.third
        val second = this.second
        val first = this.first
        when (id) {
            0 -> {
                // AvatarImage is wrapped in a composable lambda, which is cast to a function of
                // Composer and Int and called directly. The forced flags (number or 1) therefore
                // go to the wrapper, not to AvatarImage itself.
                val content: @Composable () -> Unit = { AvatarImage(modifier, first as ContentState, second as ChatType, third as Comparable<*>) }
                (content as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(number or 1))
            }

            else -> {
                SubscriptionBody(
                    modifier,
                    number,
                    first as SubResultLambda,
                    second as SubResultLambda,
                    third as SubResultLambda,
                    composer,
                    updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
