/*
 * Runs one of two callback bodies picked by kind: kind 0 starts an alarm-state update on a
 * captured coroutine scope, and any other kind copies coroutine-context elements into a captured
 * array. The captured values are cast on every call, so they must fit the kind.
 */
package com.me.aichat.ui.alarm.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class AlarmLaunchLambda(
    val kind: Int, val first: Any?, val second: Any?
) : Function2<Any?, Any?, Any?>
{
    // kind selects which of the shared lambda bodies runs
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val alarmId = p1 as Long
                val enabled = p2 as Boolean
                val scope = first as CoroutineScope
                val viewModel = second as AlarmListViewModel
                // Returns at once without waiting for the update; an exception thrown by the
                // update goes to the scope, not to this caller.
                scope.launch {
                    viewModel.updateAlarmState(alarmId, enabled)
                }
                return Unit
            }

            else -> {
                val unit = p1 as Unit
                val element = p2 as CoroutineContext.Element
                // Stores the element at the next index (CombinedContext's serialized form).
                (first as Array<CoroutineContext>)[(second as Ref.IntRef).element++] = element
                return unit
            }
        }
    }
}
