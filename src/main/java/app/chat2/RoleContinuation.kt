/*
 * Returns the repository's isVipRole answer for the fixed argument 0.
 */
package app.chat2

class RoleContinuation(
    private val owner: RoleChatRepository
) {
    suspend fun load(): Boolean {
        return this.owner.isVipRole(0)
    }
}
