package photo

import android.net.Uri
import app.proxy.StringDecoder
import app.settings.CacheStore
import com.me.aichat.common.mmkv.MMKVUnencrypted.ChatUnLockPhoto
import prefs.PreferenceCache

/**
 * A role's private photos that its chat can still unlock: the life photos shown locked on the role's
 * page (attr bit 2; bit 1 hides a photo) that are not among the photos unlocked already (CacheStore).
 */
class PhotoRepository(val roleStore: PreferenceCache) {

    suspend fun getUnlockPhotos(roleId: Int): List<ChatUnLockPhoto>? {
        val lifePhotos = roleStore.roleSource.getRoleContent(roleId)?.lifePhotos ?: return null
        val unlockedIds = CacheStore.getChatPrivatePhotos()[roleId].orEmpty().map { it.id }
        return lifePhotos
            .filter { (it.attr and 1) == 0 && (it.attr and 2) != 0 && it.id !in unlockedIds }
            .map { img ->
                // Short urls are file names below the character image base url, as on the role's page
                val uri = if (img.url.length < 8) {
                    Uri.parse(roleStore.config.imageBaseUrl)
                        .buildUpon()
                        .appendPath(img.url + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .build()
                        .toString()
                } else {
                    img.url
                }
                ChatUnLockPhoto(img.id, uri)
            }
    }
}
