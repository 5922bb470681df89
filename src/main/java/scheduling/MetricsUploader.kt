package scheduling

/** datatransport's client-metrics uploader (library-internal) as far as the merged TaskDispatcher reads it: its event store. */
class MetricsUploader(@JvmField val store: Any?)
