/*
 * ResultReceiver for a soft-input show request that raises NullPointerException when the input
 * method reports the keyboard hidden.
 */
package com.me.aichat.common

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager

/**
 * A null Handler makes onReceiveResult run on whichever thread delivers the result.
 */
class ShowSoftInputResultReceiver protected constructor() : ResultReceiver(null as Handler?) {
    public override fun onReceiveResult(resultCode: Int, resultData: Bundle) {
        // The keyboard ended up hidden
        if (InputMethodManager.RESULT_UNCHANGED_HIDDEN == resultCode || InputMethodManager.RESULT_HIDDEN == resultCode) {
            throw NullPointerException()
        }
    }
}
