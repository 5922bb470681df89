/*
 * A zero-argument callback whose behaviour is fixed by kind at construction: 0 records the current
 * time on the activity, 1 reads a boolean intent extra, 2 clears the view model's selection and
 * logs the next-button state, and any other value logs and finishes the activity.
 */
package com.me.aichat.ui.language

import logging.Logger2
import keywords.Empty

internal class ActivityAction(private val activity: LanguageActivity, private val kind: Int) : Function0<Any?> {
    open override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                activity.currentTime = System.currentTimeMillis()
                return Unit
            }
            1 -> {
                // Falls back to false when the intent or its extras are null, so a Boolean is
                // returned in every case.
                return (activity.intent?.extras?.getBoolean(b8.for__2.while__3(byteArrayOf(), byteArrayOf())) ?: false)
            }
            2 -> {
                activity.viewModel.selectionFlow.value = Empty
                Logger2.log(
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf()) + activity.showNextButton.value
                )
                return Unit
            }
            else -> {
                Logger2.log(
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf()),
                    b8.for__2.while__3(byteArrayOf(), byteArrayOf())
                )
                // Finishing comes after logging, so the log entry is written before the activity
                // starts closing.
                activity.finish()
                return Unit
            }
        }
    }
}
