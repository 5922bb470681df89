package app.billing

/**
 * PurchaseViewModel's lazy message: its log tag, the class's simple name (as CallbackAdapter's
 * case 0 gives it); the purchase-query listener reads it before each log line.
 */
class BillingApi(private val owner: PurchaseViewModel) : () -> String {
    override fun invoke(): String = owner.javaClass.simpleName
}
