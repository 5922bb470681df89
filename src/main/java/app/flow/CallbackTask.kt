package app.flow

import alarm.AlarmScheduler2
import alarm.ui.MenuAction
import alarm.ui.ModelListAdapter
import app.proxy.StringDecoder
import app.sync.SyncAdapter
import app.ui.BaseFragment
import app.util.compat.UiCompat
import com.me.aichat.awake.core.KeepAliveWorker
import com.me.aichat.base.BaseComposeActivity
import com.me.aichat.base.BaseReceiver
import com.me.aichat.base.BaseService
import com.me.aichat.base.BaseViewBindingActivity
import com.me.aichat.base.BaseViewModel
import com.me.aichat.base.chat.ChatAdapterData
import com.me.aichat.ui.history.HistoryAction
import com.me.aichat.ui.web.EmptyWebActivity
import app.coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import work.ContentSlotLambda
import work.WorkCancelHelper
import work.WorkerRef
import state.UiState
import state.UiStateDefaults
import source.Source
import source.Wrapper
import holder.Holder
import resources.ClassLoaderInfo
import resources.ClassPathLoader
import database.HelperFactory
import database.DatabaseHelper
import config.DatabaseVersion
import jobs.TaskCanceller
import scheduler.JobSchedulerHelper
import scheduler.WorkManagerHelper
import pager.ChatUiState
import filters.EntryFilter
import tasks.SuspendTask
import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.paging.compose.try__2
import androidx.paging.e_2
import androidx.paging.native__2
import java.io.File
import java.net.URI

class CallbackTask(
    val payload: Any?,
    val tag: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                (payload as ApplicationCImpl).resultChannel?.cancel(null)
                Unit
            }
            1 -> (payload as SyncAdapter).javaClass.simpleName
            2 -> (payload as AlarmScheduler2).javaClass.simpleName
            3 -> (payload as KeepAliveWorker).javaClass.simpleName
            4 -> (payload as BaseComposeActivity).javaClass.simpleName
            5 -> (payload as BaseFragment).javaClass.simpleName
            6 -> (payload as BaseReceiver).javaClass.simpleName
            7 -> (payload as BaseService).javaClass.simpleName
            8 -> (payload as BaseViewBindingActivity).javaClass.simpleName
            9 -> (payload as BaseViewModel).javaClass.simpleName
            10 -> {
                (payload as HelperFactory).run {
                    val databaseFile = databaseName != null &&
                        useNoBackupDir
                    val databasePath = if (databaseFile) {
                        File(context.noBackupFilesDir, databaseName).absolutePath
                    } else databaseName
                    val config = DatabaseVersion(10)
                    val helper: SQLiteOpenHelper = DatabaseHelper(
                        context, databasePath, config, callback, enableWal,
                    )
                    helper.setWriteAheadLoggingEnabled(writeAheadLogging)
                    helper
                }
            }
            11 -> (payload as UiState) == UiStateDefaults
            12 -> {
                (payload as ChatAdapterData).invoke()
                Unit
            }
            13 -> {
                CoroutineLauncher.launch(payload as CoroutineScope, null, null, SuspendTask(2, null), 3)
                Unit
            }
            14 -> {
                (payload as ChatAdapterData).invoke()
                Unit
            }
            15 -> payload
            16 -> (payload as ChatUiState).toMutableStateList()
            17 -> {
                val items = payload as try__2?
                // True only while the list is empty and the current load state is e_2.
                if (items != null && items.new__3() == 0) {
                    val value = (items.case__2 as MutableState<*>).value as native__2?
                    (value?.if__4) is e_2
                } else {
                    false
                }
            }
            18 -> {
                (payload as HistoryAction).invoke()
                Unit
            }
            19 -> {
                (payload as HistoryAction).invoke()
                Unit
            }
            20 -> {
                (payload as HistoryAction).invoke()
                Unit
            }
            21 -> (payload as ModelListAdapter).javaClass.simpleName
            22 -> {
                (payload as MenuAction).invoke()
                Unit
            }
            23 -> Wrapper(payload as Source)
            24 -> (payload as Holder).javaClass.simpleName
            25 -> (payload as EmptyWebActivity).intent?.extras
                ?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            26 -> {
                TaskCanceller.cancel(payload as WorkerRef)
                Unit
            }

            27 -> {
                val workManager = payload as ContentSlotLambda
                val context = workManager.context
                if (Build.VERSION.SDK_INT >= 34) {
                    WorkManagerHelper.getJobScheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
                // Cancel every pending job known to the scheduler.
                val jobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
                if (jobs != null && !jobs.isEmpty()) {
                    for (info in jobs) {
                        JobSchedulerHelper.cancelJob(jobScheduler, info.id)
                    }
                }
                val workDatabase = workManager.workDatabase
                val dao = workDatabase.strictfp__3()
                val roomDatabase = dao.if__4
                roomDatabase.for__3()
                val statementHolder = dao.super__3
                val statement = statementHolder.acquire()
                try {
                    roomDatabase.new__3()
                    try {
                        statement.execute()
                        roomDatabase.default__3()
                    } finally {
                        roomDatabase.native__3()
                    }
                } finally {
                    statementHolder.release(statement)
                }
                WorkCancelHelper.schedule(workManager.configuration, workDatabase, workManager.schedulers)
                Unit
            }
            // Class path roots: plain directories first, then jar files found through their manifests.
            28 -> (payload as ClassLoaderInfo).let {
                it.classLoader
                    .getResources("")
                    .toList()
                    .mapNotNull { url ->
                        if (url.protocol == "file") {
                            Pair(
                                it.source,
                                UiCompat.sourceOf(File(url.toURI()).toString(), false),
                            )
                        } else null
                    } +
                    it.classLoader
                        .getResources("META-INF/MANIFEST.MF")
                        .toList()
                        .mapNotNull { url ->
                            url.toString().run {
                                val bang = if (startsWith("jar:file:", false)) indexOf("!") else -1
                                if (bang != -1) {
                                    Pair(
                                        ClassPathLoader.createKey(
                                            UiCompat.sourceOf(
                                                File(
                                                    URI.create(substring(4, bang)),
                                                ).toString(),
                                                false,
                                            ),
                                            it.source,
                                            EntryFilter(19),
                                        ),
                                        ClassLoaderInfo.DEFAULT,
                                    )
                                } else null
                            }
                        }
            }

            else -> {
                (payload as Runnable).run()
                Unit
            }
        }
    }
}
