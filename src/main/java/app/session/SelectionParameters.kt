package app.session

/** media3 DefaultTrackSelector's selection parameters (library-internal) as the merged TaskDispatcher passes them on. */
class SelectionParameters
