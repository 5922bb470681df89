/*
 * Holds the state of ScrollDrawing.processListsSuspend between suspensions (step label, dao,
 * iterator, last result) and re-enters that function with itself each time it is resumed.
 */
package app.dao

import kotlin.coroutines.Continuation
import app.ui3.ScrollDrawing
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation(
	completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var dao: MetaDao? = null
    var iterator: Iterator<*>? = null
    var result: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// sign bit marks the call as a resumption
		label = label or Int.MIN_VALUE
		return ScrollDrawing.processListsSuspend(null, null, this)
	}
}
