/*
 * Grid key provider: forwards each index and its list item to key.
 */
package com.me.aichat.ui.detail

class CollapsingToolbarItemKey(
   private val key: (Int, Any?) -> Any,
   private val items: List<Any?>
) : (Int) -> Any {

   override fun invoke(index: Int): Any {
      return key.invoke(index, items[index])
   }
}
