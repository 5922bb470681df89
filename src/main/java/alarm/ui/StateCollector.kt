/*
 * Suspends on the owner fragment's typeQuestion, so it can be started as a separate job.
 */
package alarm.ui

class StateCollector(private val owner: ModelListFragment) {

    suspend fun run() {
        owner.typeQuestion()
    }
}
