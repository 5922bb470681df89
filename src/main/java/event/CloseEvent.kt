package event

/** The alarm setting asks to be closed (the screen finishes). */
object CloseEvent
