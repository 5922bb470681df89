/*
 * Content-type provider for grid items, returning the StringDecoder.decode result as the type.
 */
package com.me.aichat.ui.detail

import app.proxy.StringDecoder

class CollapsingToolbarItemType(
   private val items: List<Any?>
) : (Int) -> Any {

   override fun invoke(index: Int): Any {
      val item = items[index] as PhotoItem
      return StringDecoder.decode(byteArrayOf(), byteArrayOf())
   }
}
