/*
 * Shows the saved alarms from AlarmListViewModel's paged flow. Each PagingData goes into an
 * AsyncPagingDataDiffer, whose page listener copies the loaded items into a Compose state that
 * either the LazyColumn or the empty view reads. Taps and the create button emit ids on the view
 * model's editEvents from a scope tied to the composition. Each switch sends its new on/off state
 * through updateAlarmState. Every resume refreshes the differ, so changes made in the alarm
 * setting appear when the screen returns.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.compose.state.Timecode
import com.me.aichat.R
import com.me.aichat.ui.alarm.vm.AlarmListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import model.StreamSpec

/**
 * The saved alarms, page by page: each one's time, title and on/off switch; a tap asks for its
 * alarm setting (the view model's edit events), the empty list shows the create button (a new
 * alarm). The list loads again each time the screen resumes (after the alarm setting).
 */
@Composable
fun AlarmListScreen(modifier: Modifier, viewModel: AlarmListViewModel) {
    val alarms = remember { mutableStateOf(emptyList<StreamSpec>()) }
    // There is one differ for the screen's lifetime. On each pages update it copies
    // snapshot().items into alarms, and that write is what triggers recomposition, since
    // NoListUpdates ignores the item-level callbacks.
    val differ = remember {
        AsyncPagingDataDiffer(AlarmDiff, NoListUpdates).also { d ->
            d.addOnPagesUpdatedListener { alarms.value = d.snapshot().items }
        }
    }
    // collectLatest cancels the submitData of an older PagingData as soon as a newer one arrives,
    // so only the latest generation feeds the differ.
    LaunchedEffect(viewModel) { viewModel.getPagedAlarms().collectLatest { differ.submitData(it) } }
    // This runs at every ON_RESUME, the first one included. onPauseOrDispose has to end the block;
    // nothing needs undoing on pause.
    LifecycleResumeEffect(differ) {
        differ.refresh()
        onPauseOrDispose { }
    }
    // Click handlers can't suspend, so each emit and update is launched in this scope, which is
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val list = alarms.value
    // The list is also empty until the first page arrives, so the create button shows until then.
    if (list.isEmpty()) {
        Column(modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            Image(painterResource(R.drawable.ic_empty_alarm), null)
            // -1L goes out in place of a saved alarm's id, marking the request as a new alarm.
            Button(onClick = { scope.launch { viewModel.editEvents.emit(-1L) } }) {
                Text(stringResource(R.string.Create_Alarm))
            }
        }
    } else {
        LazyColumn(modifier.fillMaxSize()) {
            // Keying rows by id keeps each row's state with its alarm when items move. Ids must be
            // unique within the list, or the lazy list throws.
            items(list, key = { it.id }) { spec ->
                val alarm = Timecode(spec)
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp)
                        .clickable { scope.launch { viewModel.editEvents.emit(alarm.id) } },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(alarm.formatted, fontSize = 28.sp)
                        Text(alarm.title, fontSize = 14.sp)
                    }
                    // checked follows the loaded spec, not the tap. The switch shows the new state
                    // once a reload carrying it reaches the differ.
                    Switch(checked = alarm.isLiked, onCheckedChange = { on ->
                        scope.launch { viewModel.updateAlarmState(alarm.id, on) }
                    })
                }
            }
        }
    }
}

/** [AlarmListScreen] for the compiler-generated restart lambdas (ScreenDispatchLambda), run with their Composer. */
@JvmName("AlarmListScreenRestart")
fun AlarmListScreen(modifier: Modifier, viewModel: AlarmListViewModel, composer: Composer, changed: Int) {
    // The cast lets plain code call the composable lambda with a Composer and the change flags,
    // its parameters when invoked outside a composable.
    val content: @Composable () -> Unit = { AlarmListScreen(modifier, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Two specs count as the same alarm when their ids match. Their contents count as unchanged when
 * StreamSpec.equals says so, which decides whether the differ reports a change.
 */
private val AlarmDiff = object : DiffUtil.ItemCallback<StreamSpec>() {
    override fun areItemsTheSame(oldItem: StreamSpec, newItem: StreamSpec) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: StreamSpec, newItem: StreamSpec) = oldItem == newItem
}

// The screen reads the differ's snapshot; it needs no item-level updates.
private val NoListUpdates = object : ListUpdateCallback {
    override fun onInserted(position: Int, count: Int) {}
    override fun onRemoved(position: Int, count: Int) {}
    override fun onMoved(fromPosition: Int, toPosition: Int) {}
    override fun onChanged(position: Int, count: Int, payload: Any?) {}
}
