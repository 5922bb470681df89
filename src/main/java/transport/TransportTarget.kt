package transport

/** datatransport's TransportContext under the name the merged TaskDispatcher uses. */
typealias TransportTarget = com.google.android.datatransport.runtime.TransportContext
