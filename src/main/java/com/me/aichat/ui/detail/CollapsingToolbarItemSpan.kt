/*
 * Lazy grid span provider that looks up the item at index and passes scope, index and that item to
 * span for its GridItemSpan.
 */
package com.me.aichat.ui.detail

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class CollapsingToolbarItemSpan(
   private val span: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan,
   private val items: List<Any?>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

   override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
      return span.invoke(scope, index, items[index])
   }
}
