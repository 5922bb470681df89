/*
 * Singleton zero-argument function that always returns null when invoked.
 */
package app.functions

object NullResultLambda : ()-> Any? {
    override fun invoke(): Any? {
        return null
    }
}
