/*
 * Offers three shared two-argument lambdas, FIRST, SECOND and THIRD, whose kinds 0, 1 and 2 lead
 * to identical branches, so any of them behaves the same when invoked with a Composer and an Int
 * change handle.
 */
package app.render

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambdas with an empty body: each variant only skips to the
 * end of its group when the composer says it must not run.
 */
class ContentLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                // changed is false only when the low two bits equal 2; e.g. handle 6 (binary 110)
                // gives 2, so a skipping composer skips to its group end, while handle 5 gives 1
                // and nothing happens.
                val changed = (handle and 3) != 2
                val bits = handle and 1
                val scope = composer as Composer
                if (!changed && scope.skipping) {
                    scope.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                val changed = (handle and 3) != 2
                val bits = handle and 1
                val scope = composer as Composer
                if (!changed && scope.skipping) {
                    scope.skipToGroupEnd()
                }
            }
            else -> {
                val composer = p1 as Composer
                val handle = (p2 as Number).toInt()
                val changed = (handle and 3) != 2
                val bits = handle and 1
                val scope = composer as Composer
                if (!changed && scope.skipping) {
                    scope.skipToGroupEnd()
                }
            }
        }
        // Returns Unit for every kind, so the lambda produces no value.
        return Unit
    }

    /**
     * Arity 2 matches invoke(p1, p2).
     */
    companion object {
        val FIRST: ContentLambda = ContentLambda(2, 0)
        val SECOND: ContentLambda = ContentLambda(2, 1)
        val THIRD: ContentLambda = ContentLambda(2, 2)
    }
}
