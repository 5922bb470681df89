/*
 * Holds the role detail screen state and builds the role's photo list. Construction starts
 * loadRoleDetail for the injected id in viewModelScope. loadPhotos takes the role's life photos
 * from the preference cache, dropping some and marking others locked by their attr bits. It
 * appends the role's private chat photos from CacheStore and hands the list to
 * UpdateRoleItemsLambda on the main dispatcher.
 */
package com.me.aichat.ui.detail

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import prefs.PreferenceCache
import app.chat2.RoleChatRepository
import com.me.aichat.base.BaseViewModel
import com.me.aichat.dataclass.role.RoleContent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.role.loader.RoleConfigSync
import app.chat.model.MediaSource
import app.proxy.StringDecoder
import app.settings.CacheStore
import app.settings.SettingsStore

@HiltViewModel
class RoleDetailViewModel @Inject constructor(
   roleId: Int,
   val roleRepository: RoleConfigSync,
   val lockedPhotoRepository: RoleChatRepository,
   val roleStore: PreferenceCache
) : BaseViewModel() {
   val titleState: MutableState<String> = mutableStateOf("")
   val descriptionState: MutableState<String> = mutableStateOf("")
   val ownerState: MutableState<MediaSource> = mutableStateOf(MediaSource(null, null))
   val lifePhotosState: MutableState<List<String>> = mutableStateOf(emptyList())
   val unlockedPhotosState: MutableState<List<PhotoItem>> = mutableStateOf(emptyList())

   init {
      viewModelScope.launch { loadRoleDetail(roleId) }
   }

   suspend fun loadPhotos(id: Int) {
      val photos = ArrayList<PhotoItem>()
      val filterNSFW = SettingsStore.getFilterNSFWFlag()
      val content = roleStore.roleSource.contentById.get(id) as RoleContent?
      val lifePhotos = content?.lifePhotos

      // attr bit 1 hides a photo; bit 2 shows it locked unless the flag is set
      val lifePhotoItems = if (lifePhotos != null) {
         lifePhotos.filter { (it.attr and 1) == 0 }.map { img ->
            var locked = true
            // attr 3 never reaches here because bit 1 drops it; attr 2 stays locked only while
            // filterNSFW is false.
            if (filterNSFW || (img.attr and 2) == 0) {
               locked = false
            }

            // Short urls are file names below the character image base url
            val uri = if (img.url.length < 8) {
               Uri.parse(roleStore.config.imageBaseUrl)
                  .buildUpon()
                  .appendPath(
                     img.url + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                  )
                  .build()
            } else {
               Uri.parse(img.url)
            }

            PhotoItem(locked, img.id, uri)
         }
      } else {
         null
      }

      if (lifePhotoItems != null) {
         photos.addAll(lifePhotoItems)
      }

      // Private photos are keyed by role id, are always unlocked, and come after the life photos.
      val unlockedPhotos = CacheStore.getChatPrivatePhotos()[id]
      val unlockedItems = unlockedPhotos?.map { photo ->
         PhotoItem(false, photo.id, Uri.parse(photo.uri))
      }

      if (unlockedItems != null) {
         photos.addAll(unlockedItems)
      }

      // When both sources are missing, the empty list is still delivered.
      withContext(Dispatchers.Main, UpdateRoleItemsLambda(this, photos))
   }
}
