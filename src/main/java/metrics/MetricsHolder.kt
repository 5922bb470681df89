/*
 * Gathers a time window, per-source and global metrics and an app namespace in mutable fields,
 * then makes a ClientMetrics from them in build.
 */
package metrics

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow

/** datatransport's ClientMetrics builder with its (library-internal) fields, as the merged TaskDispatcher fills them. */
class MetricsHolder(val kind: Int) {
    /**
     * Null until it is set; build passes it to setWindow as it is.
     */
    @JvmField var timeWindow: TimeWindow? = null
    /**
     * An untyped list; build hands it on as LogSourceMetrics without checking its elements.
     */
    @JvmField var sourceMetrics: MutableList<Any?> = ArrayList()
    @JvmField var globalMetrics: GlobalMetrics? = null
    @JvmField var namespace: String = ""

    @Suppress("UNCHECKED_CAST")
    fun build(): ClientMetrics = ClientMetrics.newBuilder().setWindow(timeWindow)
        .setLogSourceMetricsList(sourceMetrics as List<LogSourceMetrics>)
        .setGlobalMetrics(globalMetrics).setAppNamespace(namespace).build()
}
