/*
 * Hilt activity that shows a role's detail screen backed by RoleDetailViewModel. The role id is
 * read lazily through RoleDetailAction index 0, and the view model gets its creation extras from
 * index 2. On each resume it calls HostUtils.setup with whether the frequency limiter allows
 * showing today. Then, when a role id exists, it launches RoleDetailResumeTask on the IO
 * dispatcher in lifecycleScope.
 */
package com.me.aichat.ui.detail

import app.ads.AdFrequencyLimiter
import androidx.activity.viewModels
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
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
   val lazyRoleId: Lazy<Any?> = lazy(RoleDetailAction(this, 0))
   val lazyEventSink: Lazy<Any?> = lazy(RoleDetailAction(this, 1))
   @Suppress("UNCHECKED_CAST")
   val viewModel: RoleDetailViewModel by viewModels(extrasProducer = RoleDetailAction(this, 2) as () -> CreationExtras)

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

   @Composable
   override fun setContent(modifier: Modifier) {
      // The photo click lambda ignores its first argument and forwards only the photo to
      // RoleDetailHandler.
      RoleDetailScreen(modifier.navigationBarsPadding(), viewModel, { RoleDetailAction(this, 3)() }, { _, photo -> RoleDetailHandler(this, 0)(photo) }, { RoleDetailAction(this, 4)() })
   }

   companion object {
      const val DEFAULT_ID: Int = 0
   }
}
