package sdkstate

/** What the chat screen emits on the shared buffered flow: whether the device runs SDK 30 or lower (Legacy) or newer (Modern). */
object Legacy

object Modern
