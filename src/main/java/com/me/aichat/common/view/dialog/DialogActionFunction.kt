/*
 * Runs one action of a rating dialog, picked by caseIndex fixed at construction, so each instance
 * works as a zero-argument click callback. Indices 0 to 4 set a rating, 5 submits it, and any
 * other index defers the prompt; every branch does nothing until dialog.ready is true.
 */
package com.me.aichat.common.view.dialog

import logging.Logger2
import app.settings.CacheStore
import app.proxy.StringDecoder

class DialogActionFunction(
    private val dialog: RatingDialogFragment,
    private val caseIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        // Indices 0 to 4 map to the rating one higher, e.g. caseIndex 2 sets rating 3.
        when (caseIndex) {
            0 -> {
                if (dialog.ready) {
                    dialog.setRating(1)
                }
            }

            1 -> {
                if (dialog.ready) {
                    dialog.setRating(2)
                }
            }

            2 -> {
                if (dialog.ready) {
                    dialog.setRating(3)
                }
            }

            3 -> {
                if (dialog.ready) {
                    dialog.setRating(4)
                }
            }

            4 -> {
                if (dialog.ready) {
                    dialog.setRating(5)
                }
            }

            5 -> {
                if (!dialog.ready) {
                    return
                } else {
                    // Submitting while the rating is still 0 returns early and leaves the dialog
                    // open.
                    if (dialog.rating == 0) {
                        return
                    }
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dialog.rating
                    )
                    // Only a rating above 4, which the branches above reach just with 5, calls
                    // listener; lower ratings call callback, and a null handler is skipped.
                    if (dialog.rating > 4) {
                        dialog.listener?.invoke()
                    } else {
                        dialog.callback?.invoke()
                    }
                    CacheStore.store.encode(CacheStore.timestampKey, -1L)
                    dialog.dismiss()
                }
            }

            else -> {
                if (!dialog.ready) {
                    return
                } else {
                    // 86400000 ms is 24 hours, so the stored time is one day ahead when
                    // installTime is 1 and two days ahead otherwise; 86400000 * 2 is 172800000,
                    // which still fits in an Int before adding to the Long.
                    CacheStore.store.encode(
                        CacheStore.timestampKey,
                        if (CacheStore.installTime == 1L) {
                            System.currentTimeMillis() + 86400000
                        } else {
                            System.currentTimeMillis() + 86400000 * 2
                        }
                    )

                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    dialog.dismiss()
                }
            }
        }
    }
}
