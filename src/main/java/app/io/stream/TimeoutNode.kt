package app.io.stream

/** The name AppTypefaceProvider gives the watchdog's timeout node. */
typealias TimeoutNode = AdTypeFallback
