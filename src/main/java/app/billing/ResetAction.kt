/*
 * A no-argument callback over a BillingQueryPoller whose behaviour is picked by functionId: 0
 * returns the poller's simple class name, and any other id reads the lazy value, calls
 * StringDecoder.decode and returns Unit.
 */
package app.billing

import app.proxy.StringDecoder

internal class ResetAction(
    viewModel: BillingQueryPoller,
    functionId: Int
) : () -> Any? {
    private var repository = viewModel
    private var functionId = functionId

    override fun invoke(): Any? = when (functionId) {
        0 -> repository.javaClass.simpleName
        1 -> {
            repository.readLazyValue()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
        else -> {
            repository.readLazyValue()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Unit
        }
    }
}
