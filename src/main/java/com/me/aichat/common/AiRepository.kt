package com.me.aichat.common

// BillingQueryPoller's second constructor argument: the app component passes the ToastHelper
// singleton (SwitchingProvider case 15) and the billing messages call repository.showToast(...).
typealias AiRepository = ToastHelper
