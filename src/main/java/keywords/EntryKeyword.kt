package keywords

/** The base of the events that name a chat entry (ChatEntry) sent on SharedFlows.eventFlow. */
abstract class EntryKeyword
