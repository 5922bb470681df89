package com.me.aichat.ui.alarm

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.ads.AdFrequencyLimiter
import app.compose.state.Timecode
import com.me.aichat.R
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.StreamSpec

/**
 * The list of saved alarms: each one's time, title and on/off switch. Tapping an alarm opens it in
 * the alarm setting, the add button opens the setting for a new alarm (AlarmListStateCollector
 * starts it); leaving the list may show an ad first.
 */
class AlarmListActivity : Hilt_AlarmListActivity() {

    /** The ad limiter that may show an ad when the list is left (filled by the activity injector). */
    @Inject
    lateinit var viewModel: AdFrequencyLimiter

    val listViewModel by viewModels<AlarmListViewModel>()

    // The alarms of the pages loaded so far, shown by the list.
    private val alarms = mutableStateOf(emptyList<StreamSpec>())

    private val differ by lazy {
        AsyncPagingDataDiffer(AlarmDiff, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
    }

    override fun onContentReady() {
        differ.addOnPagesUpdatedListener { alarms.value = differ.snapshot().items }
        lifecycleScope.launch { listViewModel.getPagedAlarms().collectLatest { differ.submitData(it) } }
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
        val list = alarms.value
        if (list.isEmpty()) {
            Column(modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Image(painterResource(R.drawable.ic_empty_alarm), null)
                Button(onClick = { lifecycleScope.launch { listViewModel.editEvents.emit(-1L) } }) {
                    Text(stringResource(R.string.Create_Alarm))
                }
            }
        } else {
            LazyColumn(modifier.fillMaxSize()) {
                items(list, key = { it.id }) { alarm -> AlarmRow(Timecode(alarm)) }
            }
        }
    }

    @Composable
    private fun AlarmRow(alarm: Timecode) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 8.dp)
                .clickable { lifecycleScope.launch { listViewModel.editEvents.emit(alarm.id) } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(alarm.formatted, fontSize = 28.sp)
                Text(alarm.title, fontSize = 14.sp)
            }
            Box {
                Switch(checked = alarm.isLiked, onCheckedChange = { on ->
                    lifecycleScope.launch { listViewModel.updateAlarmState(alarm.id, on) }
                })
            }
        }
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

        private val AlarmDiff = object : DiffUtil.ItemCallback<StreamSpec>() {
            override fun areItemsTheSame(oldItem: StreamSpec, newItem: StreamSpec) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: StreamSpec, newItem: StreamSpec) = oldItem == newItem
        }
    }
}

/** The add button's task: asks the list to open the alarm setting for a new alarm. */
class AlarmRefreshTask(private val activity: AlarmListActivity, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlarmListRefreshCoroutine(activity).refresh()
    }
}
