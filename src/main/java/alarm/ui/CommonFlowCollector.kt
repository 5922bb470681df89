/*
 * Collects SharedFlows.indexState through an EventCollector wrapping the owner fragment and the
 * constant 6.
 */
package alarm.ui

import app.flow.EventCollector
import com.me.aichat.common.SharedFlows

class CommonFlowCollector(private val owner: ModelListFragment) {

    suspend fun run() {
        SharedFlows.indexState.collect(EventCollector(owner, 6))
    }
}
