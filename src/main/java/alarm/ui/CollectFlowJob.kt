package alarm.ui

import app.flow.EventCollector

class CollectFlowJob(
    private val owner: ModelListFragment,
    private val action: ModelListHandler
) {

    suspend fun run() {
        owner.adapter.itemFactory.collect(EventCollector(action, 5))
    }
}
