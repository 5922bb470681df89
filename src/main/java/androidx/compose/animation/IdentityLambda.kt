/*
 * Singleton function returning its argument unchanged, null included.
 */
package androidx.compose.animation

object IdentityLambda : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = it
}
