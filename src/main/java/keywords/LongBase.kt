package keywords

/** The base of the events that carry a long value (LongValue) sent on SharedFlows.eventFlow. */
abstract class LongBase
