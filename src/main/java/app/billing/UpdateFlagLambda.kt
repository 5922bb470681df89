package app.billing

// PurchaseViewModel.startPurchase's block: after storing the flag it publishes it off the main
// thread; FlowFlagCoroutine(enabled).invoke() is that block (it emits the flag to SharedFlows).
typealias UpdateFlagLambda = FlowFlagCoroutine
