/*
 * Adapts a PurchaseViewModel to a no-argument function chosen by index: 0 yields the view model's
 * simple class name, and any other index refreshes it and returns Unit.
 */
package app.billing

import app.proxy.StringDecoder

class CallbackAdapter(private val target: PurchaseViewModel, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> target.javaClass.simpleName
            1 -> {
                target.refresh()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Unit
            }
            else -> {
                target.refresh()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Unit
            }
        }
    }
}
