package com.me.aichat.ui.detail

import androidx.compose.runtime.Composer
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
   val lazyClickHandler: Lazy<Any?> = lazy(PreviewActions(this, 2))
   val photoUrl: Lazy<Any?> = lazy(PreviewActions(this, 3))

   override fun setContent(modifier: Modifier, composer: Composer?, changed: Int) {
      val restartComposer = (composer as Composer).startRestartGroup(-632472695)
      DetailImageSection(modifier, photoUrl.value as String, PreviewActions(this, 0), PreviewActions(this, 1), restartComposer, changed and 14)
      restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
         setContent(modifier, nextComposer, changed or 1)
      }
   }

   companion object {
      @JvmField
      val EXTRA_URL: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
      @JvmField
      val EXTRA_FLAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
   }
}
