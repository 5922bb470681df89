/*
 * Loads a spec through InsertEntry on the io dispatcher and continues only for level 2 specs.
 * Certain flag values move the record to state 3. Then a spec with no items and no name gets a
 * default name, while a spec with items goes to ThrottledRunner.sendWhenReady.
 */
package app.throttle

import app.alarm.InsertEntry
import app.alarm.UpdateEntry
import app.coroutines.CoroutineLauncher
import app.coroutines.context.CoroutineDispatchers
import logging.Logger2
import app.proxy.StringDecoder
import com.me.aichat.R

class ThrottledTask(private val owner: ThrottledRunner) {
    suspend fun run() {
        // debug log: the message is decoded but not printed
        Logger2.get()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A null result from the launch ends the run with no changes.
        val spec = CoroutineLauncher.launchWith(
            CoroutineDispatchers.io,
            InsertEntry(owner.scheduler, null)
        ) ?: return
        if (spec.level != 2) return
        Logger2.get()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Flags 1, 2 and 6 set the record to 3 before the item handling below.
        if (spec.flags == 2 || spec.flags == 6 || spec.flags == 1) {
            owner.scheduler.updateRecord(spec.id, 3)
        }
        if (spec.items == null) {
            // A spec with neither items nor a name is named with the def_interrupt string
            // resource.
            if (spec.name.length == 0) {
                val defaultName = owner.application.getString(R.string.def_interrupt)
                CoroutineLauncher.launchWith(
                    CoroutineDispatchers.io,
                    UpdateEntry(owner.scheduler, spec.id, defaultName, null)
                )
            }
        } else ThrottledRunner.sendWhenReady(owner, spec)
    }
}
