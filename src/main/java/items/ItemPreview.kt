package items

/** An entry with optional preview [content] (ActionRunner case 14 asks whether it has any). */
class ItemPreview(val content: Any?)
