package stream

/** A value the dispatch function's mapping hands on as it is. */
class ContextHolder
