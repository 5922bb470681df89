package com.me.aichat.ui.detail

import app.ads.AdFrequencyLimiter
import androidx.activity.viewModels
import androidx.compose.foundation.layout.new__2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.AndroidEntryPoint
import host.HostUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefetch.PageLoader

@AndroidEntryPoint
class RoleDetailActivity : Hilt_RoleDetailActivity() {
   @Inject
   lateinit var roleRepository: PageLoader
   @Inject
   lateinit var navigationHelper: AdFrequencyLimiter
   val lazyRoleId: Lazy<Any?> = lazy(RoleDetailActions(this, 0))
   val lazyEventSink: Lazy<Any?> = lazy(RoleDetailActions(this, 1))
   @Suppress("UNCHECKED_CAST")
   val viewModel: RoleDetailViewModel by viewModels(extrasProducer = RoleDetailActions(this, 2) as () -> CreationExtras)

   fun getRoleId(): Int? {
      return lazyRoleId.value as Int?
   }

   public override fun onResume() {
      super.onResume()
      HostUtils.setup(this, navigationHelper.canShowToday())
      val roleId = getRoleId()
      if (roleId != null) {
         lifecycleScope.launch(Dispatchers.IO, block = RoleDetailResumeTask(this, roleId))
      }
   }

   override fun setContent(modifier: Modifier, composer: Composer?, changed: Int) {
      val restartComposer = (composer as Composer).startRestartGroup(1358273549)
      RoleDetailContent(new__2.final__3(modifier), viewModel, RoleDetailActions(this, 3), RoleDetailItemActions(this, 0), RoleDetailActions(this, 4), restartComposer, 64)
      restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
         setContent(modifier, nextComposer, changed or 1)
      }
   }

   companion object {
      const val DEFAULT_ID: Int = 0
   }
}
