package holders

/** A chip group's checked-state listener that passes a single selection on: the group it belongs to. */
open class CallbackHolder(@JvmField val chipGroup: Any?)
