/*
 * Renders one row of a paged lazy list. It looks up the alarm at the row's index, wraps the row
 * action and two composable slots around that alarm, and passes the alarm's fields to convert. A
 * row whose item is still null draws nothing, and a row whose inputs are unchanged may be skipped.
 */
package com.me.aichat.ui.alarm.widget

import E7.QuadFunction
import K6.ActionRunner
import K6.ChatComposableLambda
import M5.ComposeLambda
import Z5.AlarmItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import b.ComposableLambdaFactory

class ItemContentLambda(
    val pagingItems: LazyPagingItems<*>,
    val onAction: (Any?) -> Unit,
    val itemBuilder: (Any?, Any?) -> Any?,
) : QuadFunction<LazyItemScope, Int, Composer, Int, Unit>
{
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    )
    {
        var dirty = changed
        // When the caller has not reported the index's state (bits 0x70 clear), the composer is
        // asked, and 0x20 is recorded for a changed index or 0x10 for an unchanged one.
        if ((dirty and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
        }
        // Skipping happens only when the masked flags equal exactly 0x90 and the composer allows
        // it. For example, changed 0x80 with an unchanged index gives 0x90, while changed 0 gives
        // 0x10 or 0x20 and always runs the body.
        if ((dirty and 0x2D1) != 0x90 || !composer.skipping) {
            (pagingItems[index] as AlarmItem?)?.apply {
                val invoker = ActionRunner(16, onAction, this)
                val avatarContent = ComposableLambdaFactory.create(
                    1_285_074_401,
                    ComposeLambda(this, 3),
                    composer,
                )
                val actionContent = ComposableLambdaFactory.create(
                    1_823_280_125,
                    ChatComposableLambda(7, this, itemBuilder),
                    composer,
                )
                convert(
                    title,
                    minutes,
                    seconds,
                    repeatDays,
                    ringtone,
                    isEnable,
                    deNoising,
                    volume,
                    invoker,
                    avatarContent,
                    actionContent,
                    null,
                    composer,
                    805_306_368,
                    6,
                )
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
