package app.chat.ui

class LongActionRunner(
    val action: (Long) -> Unit,
    val value: Long,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Every kind runs the same action with the stored value.
        when (kind) {
            0 -> action(value)
            1 -> action(value)
            2 -> action(value)
            else -> action(value)
        }
    }
}
