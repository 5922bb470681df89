/*
 * Serves per-role data to the chat screens from a role config store: names, greetings, VIP flags,
 * random private-photo text and avatars. Avatars are loaded once per role into a synchronized map
 * under a mutex, on a background dispatcher. resolveVipForType picks by chat type between that
 * avatar path and a cached-result lambda. Several suspend methods only delegate to loadRoleName or
 * isVipRole under other names.
 */
package app.chat2

import android.util.ArrayMap
import appfiles.AppPaths
import app.chat.model.MediaSource
import app.chat.session.ChatSession
import app.codec.StringCodec
import app.coroutines.CoroutineLauncher
import app.coroutines.context.CoroutineDispatchers
import app.coroutines.sync.MutexFactory
import app.role.loader.RoleConfigSync
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.role.RoleContent
import java.util.Collections
import kotlin.NoWhenBranchMatchedException

class RoleChatRepository(
    val roleStore: RoleConfigSync,
    val promptStore: ChatSession,
    val fileStore: AppPaths,
    val application: Hilt_MyApplication,
) {
    /**
     * Maps role id to avatar; in this class only checkVipCategory writes it, and only while
     * holding avatarMutex.
     */
    val avatarCache: MutableMap<Int, MediaSource> = Collections.synchronizedMap(ArrayMap())
    /** The model icons that [cachedResult] looks up, apart from the role avatars: model and role ids overlap. */
    val modelIconCache: MutableMap<Int, MediaSource> = Collections.synchronizedMap(ArrayMap())
    val avatarMutex = MutexFactory.newMutex()
    val vipMutex = MutexFactory.newMutex()
    companion object {
        init {
            StringCodec.deCompress(byteArrayOf(), byteArrayOf())
            StringCodec.deCompress(byteArrayOf(), byteArrayOf())
            StringCodec.deCompress(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Returns null when the role has no content or its private-photo text list is empty; otherwise
     * it returns one entry chosen at random.
     */
    fun getRandomPrivatePhotoText(roleId: Int): String? {
        val text = roleStore.contentById.get(roleId) as RoleContent?

        val text2 = text?.privatePhotoTextList
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.random()

        return text2
    }
    suspend fun resolveVipForType(type: ChatType?, roleId: Int): Any? {
        // A null type gives -1 and takes the same path as kind 1, a CachedResultLambda run on the
        // background dispatcher. Kind 2 goes to checkVipCategory, and any other kind throws
        // NoWhenBranchMatchedException.
        val kind = if (type == null) -1 else ChatTypeSwitchMap.get(type.ordinal)
        if (kind == -1 || kind == 1) {
            return CoroutineLauncher.withDispatcher(CoroutineDispatchers.background, CachedResultLambda(this, roleId, null))
        }
        if (kind != 2) {
            throw NoWhenBranchMatchedException()
        } else {
            val avatar = checkVipCategory(roleId)
            return avatar
        }
    }
    suspend fun checkVipCategory(roleId: Int): Any? {
        val outerScope = this
        val block: suspend () -> MediaSource = block@{
            val mutex = outerScope.avatarMutex
            // Holding the mutex makes the check and the fill one step, so two callers for the same
            // role do not both fill the cache; finally releases the mutex even if loading throws.
            mutex.lock(null)
            try {
                val cached = outerScope.avatarCache.get(roleId)
                if (cached == null) {
                    val b = outerScope.roleStore
                    val roleContent = b.getRoleContent(roleId)
                    val source = if (roleContent != null) MediaSource(roleContent.avatar) else null
                    // A role with no content caches nothing, so a later call looks it up again.
                    if (source != null) {
                        outerScope.avatarCache.put(roleId, source)
                    }
                }
            } finally {
                mutex.unlock(null)
            }
            val c = outerScope.avatarCache
            var roleContent = c.get(roleId)
            if (roleContent == null) {
                // An empty MediaSource is returned but not stored, so callers always get a
                // non-null value.
                roleContent = MediaSource(null, null)
            }
            return@block roleContent
        }
        val result = CoroutineLauncher.withDispatcher(CoroutineDispatchers.background, block)
        return result
    }
    suspend fun loadRoleName(roleId: Int): String = RoleNameLoader(this, roleId).load()

    /** The role's name ([loadRoleName]), as the alarm setting's role list asks for it. */
    suspend fun load(roleId: Int): String = loadRoleName(roleId)

    /**
     * Returns false when the role has no content or the content is not a RoleContent.
     */
    suspend fun isVipRole(roleId: Int): Boolean {
        val roleContent = this.roleStore.getRoleContent(roleId)
        val text = if (roleContent is RoleContent) roleContent else null
        return text?.vipRole ?: false
    }

    /** The role's welcome message (its own, else the default one): the chat's greeting. */
    suspend fun getGreeting(roleId: Int): String = welcomeMessage(this, roleId)

    /** The role's name, as the chat's private-photo message shows it. */
    suspend fun getRoleName(roleId: Int): String? = loadRoleName(roleId)

    /** Whether the role is for subscribers only ([isVipRole]), under the name the chat's busy check uses. */
    suspend fun readOptionalItem(roleId: Int): Boolean = isVipRole(roleId)
}
