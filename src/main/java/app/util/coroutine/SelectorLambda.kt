/*
 * Provides three shared selector functions that differ only by kind, created once in the
 * companion.
 */
package app.util.coroutine

class SelectorLambda private constructor(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Throws if the argument is not a Number; this kind always returns Unit.
        0 -> {
            (p1 as Number).toLong()
            Unit
        }
        1 -> (p1 as SelectorTarget).value
        else -> (p1 as SelectorTarget).provider.resolve()
    }

    companion object {
        val ignoreLong = SelectorLambda(0)
        val fieldSelector = SelectorLambda(1)
        val nestedSelector = SelectorLambda(2)
    }
}
