package app.coroutines.channels

import kotlinx.coroutines.channels.ProducerScope

/** Renamed-library alias: the producer scope of the billing connection's callbackFlow (sends "connected"). */
typealias FlowProducerScope = ProducerScope<Boolean>
