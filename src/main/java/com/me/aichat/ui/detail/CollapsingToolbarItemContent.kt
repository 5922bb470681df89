/*
 * Compose item body for a lazy grid that draws the PhotoItem at index as a PhotoViewer taking the
 * column's remaining weight. It follows the Compose change-bit protocol: it folds whether
 * itemScope and index changed into dirty flags, skips the body when neither changed, and remembers
 * the click callback so it is rebuilt only when photoClick or the item changes.
 */
package com.me.aichat.ui.detail

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import animation.PhotoViewer
import app.proxy.StringDecoder

class CollapsingToolbarItemContent(
   private val items: List<Any?>,
   private val thisColumn: ColumnScope,
   private val context: Context,
   private val photoClick: (PhotoItem) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {

   override fun invoke(itemScope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
      var dirty = changed
      // Mask 6 holds itemScope's change state; when it is zero, the composer is asked, giving 4 if
      // changed and 2 if not.
      if ((changed and 6) == 0) {
         dirty = changed or if (composer.changed(itemScope)) 4 else 2
      }

      if ((changed and 48) == 0) {
         dirty = dirty or if (composer.changed(index)) 32 else 16
      }

      // The body is skipped only when dirty and 147 equals 146, meaning itemScope and index both
      // reported unchanged.
      if (composer.shouldExecute((dirty and 147) != 146, dirty and 1)) {
         val item = items[index] as PhotoItem
         composer.startReplaceGroup(1277923384)
         val modifier = with(thisColumn) { Modifier.weight(1.0F) }.padding(bottom = 15.dp)
         val isLocal = item.isLocal
         composer.startReplaceGroup(179782200)
         val invalid = composer.changed(photoClick) or composer.changed(item)
         var onClick = composer.rememberedValue()
         if (invalid || onClick === Composer.Empty) {
            onClick = DetailInvokeAction(photoClick, item)
            composer.updateRememberedValue(onClick)
         }

         @Suppress("UNCHECKED_CAST")
         val onPhotoClick = onClick as () -> Unit
         composer.endReplaceGroup()
         PhotoViewer(modifier, context, isLocal, item.uri, onPhotoClick, composer, 4160, 0)
         composer.endReplaceGroup()
      } else {
         composer.skipToGroupEnd()
      }
   }
}
