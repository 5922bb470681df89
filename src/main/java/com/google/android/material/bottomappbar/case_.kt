/*
 * Runnable that carries one of two tasks, chosen by a tag each constructor writes: placing a
 * bottom app bar's action menu, or stopping a worker's job through a Processor. The two
 * constructors store their objects in opposite slots of import__3 and native__3, and run casts
 * them back according to the tag. In the stop task, the cancelling flag picks between an
 * unconditional removal and a guarded one, and interruption always happens outside the processor
 * lock.
 */
package com.google.android.material.bottomappbar

import androidx.appcompat.widget.ActionMenuView
import androidx.work.Logger
import worker.Processor
import worker.StartStopToken

class case_ : Runnable {
    /**
     * Set to 1 by the Processor constructor and 0 by the BottomAppBar one; run treats any non-zero
     * value as the stop task.
     */
    @JvmField val super__3: Int
    @JvmField val import__3: Any
    @JvmField val native__3: Any
    @JvmField val throw__3: Boolean
    @JvmField val while__3: Int

    constructor(processor: Processor, token: StartStopToken, cancelling: Boolean, logs: Int) {
        this.super__3 = 1
        this.import__3 = processor
        this.native__3 = token
        this.throw__3 = cancelling
        this.while__3 = logs
    }

    constructor(bottomAppBar: BottomAppBar, actionMenuView: ActionMenuView, translationX: Int, animate: Boolean) {
        this.super__3 = 0
        this.native__3 = bottomAppBar
        this.import__3 = actionMenuView
        this.while__3 = translationX
        this.throw__3 = animate
    }

    override fun run() {
        when (this.super__3) {
            0 -> {
                val position = this.while__3
                val animate = this.throw__3
                val bar = this.native__3 as BottomAppBar
                val menuView = this.import__3 as ActionMenuView
                // The bar computes the offset from the given position and animate flag, and it is
                // converted to Float for the view.
                menuView.translationX = bar.getActionMenuViewTranslationX(menuView, position, animate).toFloat()
                return
            }
            else -> {
                if (this.throw__3) {
                    val processor = this.import__3 as Processor
                    val startStopToken = this.native__3 as StartStopToken
                    val logs = this.while__3
                    val id = startStopToken.id.workSpecId
                    // removeWork runs while holding processor.lock, and interrupt is called only
                    // after the lock is released.
                    val work = synchronized(processor.lock) { processor.removeWork(id) }
                    Processor.interrupt(work, logs)
                } else {
                    val processor2 = this.import__3 as Processor
                    val startStopToken2 = this.native__3 as StartStopToken
                    val logs2 = this.position2()
                    val id2 = startStopToken2.id.workSpecId
                    // Only work that was removed under the lock gets interrupted
                    var shouldStop = false
                    val work2 = synchronized(processor2.lock) {
                        // Foreground work for this id is left running and nothing is interrupted.
                        if (processor2.foregroundWork[id2] != null) {
                            Logger.get()
                            return@synchronized null
                        }
                        val stopTokens: Set<StartStopToken>? = processor2.workTokens[id2]
                        // If no tokens are recorded for the id, or this token is not among them,
                        // the work stays untouched.
                        if (stopTokens == null || !stopTokens.contains(startStopToken2)) {
                            return@synchronized null
                        }
                        shouldStop = true
                        processor2.removeWork(id2)
                    }
                    if (shouldStop) {
                        Processor.interrupt(work2, logs2)
                    }
                }
                Logger.get()
                Logger.tagWithPrefix("StopWorkRunnable")
                val workSpecId = (this.native__3 as StartStopToken).id.workSpecId
            }
        }
    }

    private fun position2(): Int = this.while__3
}
