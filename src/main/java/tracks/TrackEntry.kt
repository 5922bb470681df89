package tracks

/** A media3 track entry (library-internal) that the merged TaskDispatcher adds to an ImmutableList builder. */
class TrackEntry
