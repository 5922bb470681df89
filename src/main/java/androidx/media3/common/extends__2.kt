package androidx.media3.common

/** A media3 player value (renamed, library-internal) that the merged TaskDispatcher hands to a player listener. */
class extends__2
