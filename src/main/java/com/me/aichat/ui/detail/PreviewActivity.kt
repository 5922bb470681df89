/*
 * Hilt activity that shows an image through DetailImageSection. lazyClickHandler and photoUrl come
 * from PreviewActionCallback instances keyed 2 and 3 and are computed on first read. Instances
 * keyed 0 and 1 are passed to the section as its two callbacks.
 */
package com.me.aichat.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.me.aichat.common.ToastHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import preview.DetailImageSection
import app.proxy.StringDecoder

@AndroidEntryPoint
class PreviewActivity : Hilt_PreviewActivity() {
   @Inject
   lateinit var viewModel: ToastHelper
   val lazyClickHandler: Lazy<Any?> = lazy(PreviewActionCallback(this, 2))
   val photoUrl: Lazy<Any?> = lazy(PreviewActionCallback(this, 3))

   @Composable
   override fun setContent(modifier: Modifier) {
      // Reading photoUrl here runs its callback once, on first composition.
      DetailImageSection(modifier, photoUrl.value as String?, PreviewActionCallback(this, 0), PreviewActionCallback(this, 1))
   }

   companion object {
      @JvmField
      val EXTRA_URL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      @JvmField
      val EXTRA_FLAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
   }
}
