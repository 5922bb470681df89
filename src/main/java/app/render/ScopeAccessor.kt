/*
 * Exposes five shared one-argument accessors chosen by kind: the second component of a pair as a
 * ScopeNode, a predicate true for any ContentSlotLambda, and a spec's name, id or
 * flattenChildren() size.
 */
package app.render

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Small accessors over scope nodes and their specs; [kind] selects which one.
 */
class ScopeAccessor(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> (p1 as Pair<*, *>).component2() as ScopeNode
            1 -> {
                // The cast still runs, so a null or non-ContentSlotLambda argument throws instead
                // of yielding true.
                val input = p1 as ContentSlotLambda
                true
            }
            2 -> (p1 as ContentSlotLambda).name
            3 -> (p1 as ContentSlotLambda).id
            else -> {
                val input = p1 as ContentSlotLambda
                input.flattenChildren().size
            }
        }
    }

    companion object {
        val PAIR_SECOND: ScopeAccessor = ScopeAccessor(1, 0)
        val ALWAYS_TRUE: ScopeAccessor = ScopeAccessor(1, 1)
        val GET_NAME: ScopeAccessor = ScopeAccessor(1, 2)
        val GET_ID: ScopeAccessor = ScopeAccessor(1, 3)
        val COUNT_CHILDREN: ScopeAccessor = ScopeAccessor(1, 4)
    }
}
