/*
 * Collects the owner's adapter.messageEvents through an EventCollector built from the given
 * adapter and the constant 5.
 */
package alarm.ui

import app.flow.EventCollector

class CollectFlowJob(
    private val owner: ModelListFragment,
    private val action: ModelListAdapter
) {

    suspend fun run() {
        owner.adapter.messageEvents.collect(EventCollector(action, 5))
    }
}
