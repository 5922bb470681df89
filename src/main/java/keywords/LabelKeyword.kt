package keywords

/** The base of the events that carry a text label (TextLabel) sent on SharedFlows.eventFlow. */
abstract class LabelKeyword : ChatAction
