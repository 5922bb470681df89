package items

/** A selected entry handed to its click handler (ActionRunner case 13): the callback gets [value]. */
class ItemSelection(val value: Any?)
