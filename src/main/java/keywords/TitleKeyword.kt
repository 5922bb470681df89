package keywords

/** The base of the events that carry a chat request or a title (ClassLabel, TextTitle) sent on SharedFlows.eventFlow. */
abstract class TitleKeyword : ChatAction
