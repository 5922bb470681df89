package O7

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a one-argument method of [ownerClass] (kind [kind] of the app's merged reference
 * classes); the method is found by its [name], a hidden string.
 */
class E_2(
    arity: Int,
    receiver: Any?,
    val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        ownerClass.declaredMethods.first { it.name == name && it.parameterCount == 1 }
            .apply { isAccessible = true }
            .invoke(boundReceiver, p1)
}
