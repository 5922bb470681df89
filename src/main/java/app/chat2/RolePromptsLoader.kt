/*
 * Returns the stored prompts for one role id, or an empty list when the role or its prompts are
 * null.
 */
package app.chat2

class RolePromptsLoader(
    private val owner: RoleChatRepository,
    private val roleId: Int
) {
    suspend fun load(): List<String> {
        val roleContent = owner.roleStore.getRoleContent(roleId)
        return roleContent?.prompts ?: emptyList()
    }
}
