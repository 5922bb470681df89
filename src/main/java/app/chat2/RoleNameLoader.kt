/*
 * Resolves a display name for one role id. A name stored in the repository's role store wins;
 * otherwise a built-in name is chosen by id. The ids come in groups by thousands, from 1001 to
 * 7006. An id outside the listed set yields an empty string, so load never returns null.
 */
package app.chat2

import app.proxy.StringDecoder

class RoleNameLoader(
    private val owner: RoleChatRepository,
    private val roleId: Int
) {
    suspend fun load(): String {
        // A null roleContent and a null name are handled alike, and both fall through to the id
        // lookup.
        val roleContent = owner.roleStore.getRoleContent(roleId)
        // Fall back to a built-in name when the stored role has none
        return (roleContent?.name
            ?: when (roleId) {
                1001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                1002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                1003 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                1004 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                2001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                2002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                2003-> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                3001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                3002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                3003-> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                3004 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                3005 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                4001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                4002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                4003 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                4004 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                5001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                5002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                5003 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                5004 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                6001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                6002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                6003 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                6004 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())

                // A new role id also needs a branch here, or it gets an empty name whenever the
                // store has none.
                7001 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                7002 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                7003 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                7004 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                7005 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                7006 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> ""
            })
    }
}
