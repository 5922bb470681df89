package com.me.aichat.ui.alarm

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.ads.AdFrequencyLimiter
import com.me.aichat.R
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import com.me.aichat.ui.alarm.widget.AlarmListScreen
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The list of saved alarms ([AlarmListScreen]) under a title bar with back and add. A tapped alarm
 * opens in the alarm setting, add opens the setting for a new alarm (AlarmListStateCollector
 * starts it); leaving the list may show an ad first.
 */
class AlarmListActivity : Hilt_AlarmListActivity() {

    /** The ad limiter that may show an ad when the list is left (filled by the activity injector). */
    @Inject
    lateinit var viewModel: AdFrequencyLimiter

    val listViewModel by viewModels<AlarmListViewModel>()

    override fun onContentReady() {
        lifecycleScope.launch { AlarmListStateCollector(this@AlarmListActivity).collect() }
    }

    private fun leave() {
        viewModel.requestShow(WeakReference(this)) { finish() }
    }

    @Composable
    override fun setContent(modifier: Modifier) {
        Column(modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            Row(Modifier.fillMaxWidth().height(58.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_back), null, Modifier.clickable { leave() })
                Text(stringResource(R.string.Character_Alarm), Modifier.weight(1f).padding(start = 12.dp), fontSize = 18.sp)
                Text(stringResource(R.string.Add_Alarm), Modifier.clickable {
                    lifecycleScope.launch { AlarmListRefreshCoroutine(this@AlarmListActivity).refresh() }
                })
            }
            AlarmListContent(Modifier.weight(1f))
        }
    }

    /** The alarms, or the empty picture with the create button when there is none. */
    @Composable
    fun AlarmListContent(modifier: Modifier) {
        AlarmListScreen(modifier, listViewModel)
    }

    /** The screen pieces for the compiler-generated restart lambda (AlarmListComposeLambda), run with its Composer. */
    @JvmName("alarmListContentRestart")
    fun AlarmListContent(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { AlarmListContent(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @JvmName("setContentRestart")
    fun setContent(parent: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { setContent(parent) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/** The add button's task: asks the list to open the alarm setting for a new alarm. */
class AlarmRefreshTask(private val activity: AlarmListActivity, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlarmListRefreshCoroutine(activity).refresh()
    }
}
