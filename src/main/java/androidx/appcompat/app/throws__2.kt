package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.tasks2.TaskRunnable
import paging.runner.PagingInvalidator
import java.util.concurrent.Executor

/** The network-type watcher's connectivity receiver (renamed; kind 2 of a merged receiver): hands each broadcast to the watcher's executor. */
class throws__2(@JvmField val for__3: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ((for__3 as PagingInvalidator).executor as Executor).execute(TaskRunnable(27, this, context))
    }
}
