/*
 * Shows a ringing alarm over the lock screen. onCreate holds a timed full wake lock, lets the
 * screen show when locked and turn on, and starts a looping MediaPlayer on the alarm stream if the
 * scheduler's sound file exists. The Compose screen shows the view model's state and launches its
 * three actions, while onContentReady hands the activity to a result router. Both onDestroy and
 * dismiss clear the mediaPlayer field. dismiss also cancels the alarm's notification and finishes
 * every AlarmShowActivity on the shared ActivityStack.
 */
package com.me.aichat.ui.alarm

import alarm.AlarmScheduler
import android.app.NotificationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.me.aichat.R
import com.me.aichat.ui.alarm.vm.AlarmScheduleCoroutine
import com.me.aichat.ui.alarm.vm.AlarmShowEmitCoroutine
import com.me.aichat.ui.alarm.vm.AlarmShowStateCoroutine
import androidx.lifecycle.lifecycleScope
import app.io.LambdaDispatcher as NativeInputSource
import androidx.compose.ui.Modifier
import app.input.ViewFinder
import app.proxy.StringDecoder
import com.me.aichat.common.ActivityStack
import com.me.aichat.ui.alarm.vm.AlarmShowViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class AlarmShowActivity : Hilt_AlarmShowActivity() {

    private val notificationManager by lazy {
        getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? NotificationManager
    }

    /**
     * Falls back to 0 when the extra is absent, and is null only when there is no intent; dismiss
     * narrows it with toInt() to use it as the notification id.
     */
    val alarmId by lazy {
        intent?.getLongExtra(ALARM_ID_EXTRA, 0L)
    }

    override fun onContentReady() {
        // Launched in lifecycleScope, so the routing coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            AlarmShowResultRouter(this@AlarmShowActivity).route()
        }
    }


    companion object {
        @JvmField
        val ALARM_ID_EXTRA = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun dismiss(activity: AlarmShowActivity) {
            // Failures while cancelling the notification or handling the player are caught, so the
            // stack cleanup and finishing below still run.
            runCatching {
                activity.alarmId?.let { activity.notificationManager?.cancel(it.toInt()) }
                activity.mediaPlayer?.let { androidx.constraintlayout.compose.if__2.native__3(it, activity) }
                activity.mediaPlayer = null
            }.onFailure {
                activity.getScreenName()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            // Locking on ActivityStack keeps the scan and removal from interleaving with other
            // code synchronized on it; every instance whose simple class name matches is finished,
            // not only this one.
            synchronized(ActivityStack) {
                for (mActivity in ActivityStack.activityStack) {
                    if ("AlarmShowActivity" == mActivity.javaClass.simpleName) {
                        mActivity.finish()
                    }
                }
                ActivityStack.activityStack.remove(activity)
            }
            // Finishes this activity and removes its task, so the alarm screen does not stay in
            // recents after it is closed.
            activity.finishAndRemoveTask()
        }
    }

    val viewModel by viewModels<AlarmShowViewModel>(extrasProducer = {
        ViewFinder.withCreationCallback(defaultViewModelCreationExtras, NativeInputSource(this, 11))
    })
    private val wakeLock by lazy {
        (getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as PowerManager).newWakeLock(
            PowerManager.FULL_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    private var mediaPlayer: MediaPlayer? = null

    @Inject
    lateinit var alarmSound: AlarmScheduler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setOnTouchListener(BottomTouchListener(this))
        // The timeout of 3 × 60 × 1000 = 180000 ms (three minutes) lets the system drop the lock
        // even if onDestroy never releases it.
        wakeLock.acquire(3 * 60 * 1000L)
        // setShowWhenLocked and setTurnScreenOn exist from API 27 (O_MR1); older versions get the
        // same effect from the window flags.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        androidx.constraintlayout.compose.if__2.class__2(onBackPressedDispatcher, this) { _: Any? -> Unit }
        val soundFile = alarmSound.alarmsDir.value
        // Sound plays only when the file exists; otherwise, or when any step of the player setup
        // throws, mediaPlayer stays null and the alarm is silent.
        mediaPlayer = if (soundFile.exists()) {
            val audioManager = getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager
            // Transient focus on the alarm stream, with no focus listener, asks other audio to
            // pause while the alarm rings.
            audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_ALARM,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            )
            try {
                MediaPlayer().apply {
                    setAudioStreamType(AudioManager.STREAM_ALARM)
                    setDataSource(soundFile.absolutePath)
                    isLooping = true
                    // prepare() blocks until the local file is ready, and it must come before
                    // start().
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                null
            }
        } else null
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            mediaPlayer?.let { androidx.constraintlayout.compose.if__2.native__3(it, this) }
            mediaPlayer = null
        } catch (ignored: Throwable) {
            return
        }
        // isHeld is checked because the timed acquire may already have expired, and releasing a
        // lock that is not held throws.
        try {
            if (wakeLock.isHeld) wakeLock.release()
        } catch (ignored: Throwable) {

        }

    }

    @Suppress("deprecation")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flags are applied again whenever the window regains focus; with IMMERSIVE_STICKY a
        // swipe shows the bars only briefly before they hide again.
        if (hasFocus) {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }



    @Composable
    override fun setContent(modifier: Modifier) {
        AlarmShowScreen(modifier, viewModel)
    }

    /** The screen for the compiler-generated restart lambda (ScreenDispatchLambda), run with its Composer. */
    @JvmName("setContentRestart")
    fun setContent(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { setContent(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * The ringing alarm: the time, the alarm's title and remark, and its three actions (close it, ring
 * again in 5 minutes, open the role's chat), each handled by the view model.
 */
@Composable
fun AlarmShowScreen(modifier: Modifier, viewModel: AlarmShowViewModel) {
    val state = viewModel.uiState.value
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = state.updatedAt, fontSize = 48.sp)
        Text(text = state.lastLog, fontSize = 20.sp)
        Text(text = state.lastError, fontSize = 16.sp)
        // Each action is launched in viewModelScope, so it keeps running after the activity
        // finishes and leaves composition, until the view model is cleared.
        Button(onClick = { viewModel.viewModelScope.launch { viewModel.AlarmShowEmitCoroutine() } }) {
            Text(text = stringResource(R.string.Slide_to_chat))
        }
        Button(onClick = { viewModel.viewModelScope.launch { viewModel.AlarmScheduleCoroutine() } }) {
            Text(text = stringResource(R.string.Remind_me_in_5_minutes))
        }
        Button(onClick = { viewModel.viewModelScope.launch { viewModel.AlarmShowStateCoroutine() } }) {
            Text(text = stringResource(R.string.Close_Alarm))
        }
    }
}

/** [AlarmShowScreen] for the compiler-generated restart lambdas (ScreenDispatchLambda), run with their Composer. */
@JvmName("AlarmShowScreenRestart")
fun AlarmShowScreen(modifier: Modifier, viewModel: AlarmShowViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { AlarmShowScreen(modifier, viewModel) }
    // The cast runs the composable lambda directly as a function of the given Composer and changed
    // flags.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
