/*
 * Builds a Compose settings screen with a title bar holding a back button, a notification toggle
 * and a scrolling list of link rows. Each clickable element gets a SettingClickAction built from
 * this activity and its own integer code. Shared state sits in mutableStateOf holders on the
 * activity, read during composition. onContentReady asks the permission view model to refresh and
 * collects its flows, while onResume reloads the alarm card, re-reads the stored flag and calls
 * HostUtils.setup.
 */
package com.me.aichat.ui.settings

import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.ads.AdFrequencyLimiter
import app.alarm.AlarmRepository
import app.chat2.RoleChatRepository
import app.compose.state.IndexedValue2
import host.HostUtils
import app.proxy.StringDecoder
import app.settings.SettingsStore
import appfiles.AppPaths
import com.me.aichat.R
import animation.BackButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppTheme
import widgets.LabelRowEntry
import widgets.LightRowEntry

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity() {

    @Inject
    lateinit var viewState: RoleChatRepository
    @Inject
    lateinit var preferenceStore: AdFrequencyLimiter
    @Inject
    lateinit var settingsRepository: AppPaths
    @Inject
    lateinit var navigator: AlarmRepository

    /**
     * The toggle row is drawn checked only while this value's index is non-null, and because the
     * composables read it through .value, assigning a new IndexedValue2 recomposes the row.
     */
    val uiState = mutableStateOf(IndexedValue2(2, null))

    val notifyPermissionViewModel: NotifyPermissionViewModel by viewModels()

    /**
     * Holds the negation of SettingsStore.readFlag(). It is read once at construction and
     * rewritten on every onResume.
     */
    val notificationsEnabledState = mutableStateOf(!SettingsStore.readFlag())
    val clickHandler = SettingClickAction(this, 0)


    override fun onContentReady() {
        // Refresh is sent before the collectors start. Both collectors run in lifecycleScope, so
        // they are cancelled when the activity is destroyed.
        notifyPermissionViewModel.onEvent(NotifyPermissionViewModel.Event.Refresh)

        lifecycleScope.launch {
            notifyPermissionViewModel.eventFlow.collect { event ->
                when (event) {
                    is NotifyPermissionViewModel.Event.PermissionGranted -> {}
                    is NotifyPermissionViewModel.Event.RequestPermission -> {}
                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            notifyPermissionViewModel.permissionNotifyUiState.collect { state ->
                if (state.showAlarmPermissionGuideNative) {
                    // Only emissions with showAlarmPermissionGuideNative set touch hasDialogShown,
                    // resetting it to false; other emissions leave it unchanged.
                    notifyPermissionViewModel.hasDialogShown = false
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
        // 回到前台时在 IO 线程重新读取开关状态
        lifecycleScope.launch(Dispatchers.IO) {
            notificationsEnabledState.value = !SettingsStore.readFlag()
        }
        // canShowToday() is evaluated afresh on each resume, so HostUtils.setup always receives
        // the limiter's current answer.
        HostUtils.setup(this, preferenceStore.canShowToday())
    }

    /** Reloads the alarm card ([AlarmLabelLoader]) when the screen comes back. */
    fun refreshOnResume() {
        // Each call launches a new coroutine, so every resume starts another load; loads launched
        // earlier are not cancelled by this one.
        lifecycleScope.launch { AlarmLabelLoader(this@SettingActivity).load() }
    }

    @Composable
    fun SettingsContent(modifier: Modifier) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
        ) {
            NotifyPermissionItem(uiState = uiState.value)
            // Codes 1 to 5 tell the rows apart inside SettingClickAction. A new handler instance
            // is created on every recomposition.
            LightRowEntry(title = R.string.language, iconRes = R.drawable.ic_language, onClick = SettingClickAction(this@SettingActivity, 1))
            LightRowEntry(title = R.string.Content_Feedback, iconRes = R.drawable.ic_report, onClick = SettingClickAction(this@SettingActivity, 2))
            LightRowEntry(title = R.string.privacy_policy, iconRes = R.drawable.ic_privacy, onClick = SettingClickAction(this@SettingActivity, 3))
            LightRowEntry(title = R.string.terms_of_service, iconRes = R.drawable.ic_terms_of_service, onClick = SettingClickAction(this@SettingActivity, 4))
            LightRowEntry(title = R.string.content_policy, iconRes = R.drawable.ic_harmful, onClick = SettingClickAction(this@SettingActivity, 5))
            // This row is a label with no click handler, so it cannot trigger any action.
            LabelRowEntry(title = StringDecoder.decode(byteArrayOf(), byteArrayOf()), iconRes = R.drawable.ic_about)
            Spacer(Modifier.height(10.dp))
        }
    }

    @Composable
    override fun setContent(
        modifier: Modifier
    ) {
        AppTheme {
            Column(modifier) {
                SettingsTitleBar(clickHandler = SettingClickAction(this@SettingActivity, 6))
                SettingsContent(Modifier)
            }
        }
    }

    @Composable
    fun SettingsTitleBar(modifier: Modifier = Modifier, clickHandler: SettingClickAction) {
        // The box is a fixed 58 dp tall and full width. The back button is aligned to the start
        // and the title to the centre of the whole box, so the title stays centred whatever the
        // button's width.
        Box(
            modifier = modifier.height(58.dp).fillMaxWidth(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            BackButton(Modifier.align(Alignment.CenterStart), onClick = clickHandler)
            Text(
                text = stringResource(R.string.settings),
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle(
                    color = Color(0xFF1D284E),
                    fontSize = 18.sp,
                    fontWeight = FontWeight(700)
                )
            )
        }
    }

    @Composable
    fun NotifyToggleRow(modifier: Modifier, checked: Boolean, onClick: SettingClickAction) {
        // The Switch cross-fades whenever checked flips. onCheckedChange ignores the proposed
        // value and only calls onClick, so the switch moves only when the caller's state changes.
        AnimatedContent(
            targetState = checked,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) { isChecked ->
            Switch(checked = isChecked, onCheckedChange = { onClick() })
        }
    }

    @Composable
    fun NotifyPermissionItem(
        modifier: Modifier = Modifier,
        uiState: IndexedValue2
    ) {
        Column {
            // Animation is keyed on uiState.index, so the row cross-fades only when the index
            // changes, for example from null to non-null. The handler code passed on tap is 7.
            AnimatedContent(
                targetState = uiState.index,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) { index ->
                NotifyToggleRow(Modifier, checked = index != null, onClick = SettingClickAction(this@SettingActivity, 7))
            }
        }
    }


}
