/*
 * Keeps an in-memory copy of role types and role contents, loaded from a per-language file on disk
 * and refreshed from two network calls. runOnIo applies the cached file first and refreshes only
 * when the file is missing or needsRefresh is set, while runRefresh fetches, applies, saves and
 * reports each stage on progressFlow. applyRoleConfig fills roleTypes and contentById and fills
 * gaps in the cached background URLs. The mutex lets one refresh run at a time, and the readers
 * getAlarmModelIds and getRoleContent wait while a refresh holds it.
 */
package app.role.loader

import appfiles.AppPaths
import botapi.requestBotChatList
import app.chat2.NotificationChannelHelper
import com.google.gson.JsonObject
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.FileLoader
import com.me.aichat.common.ImageLoaderConfig
import com.me.aichat.common.NetworkChecker
import com.me.aichat.dataclass.role.RoleCfgData
import com.me.aichat.dataclass.role.RoleContent
import com.me.aichat.dataclass.role.RoleType
import com.me.aichat.retrofit.implement.botTypeListImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.proxy.StringDecoder
import app.settings.CacheStore

class RoleConfigSync(
    internal val settings: FileLoader,
    appPaths: AppPaths,
    private val repository: NetworkChecker,
    private val ioScope: ImageLoaderConfig,
    internal val application: Hilt_MyApplication
) {

    @JvmField
    var configStore: NotificationChannelHelper? = null
    private val cacheDirLazy = lazy { application.cacheDir }
    /**
     * The directory is fixed at first access, so configStore must be set before getRoleConfigFile
     * is first called; a later change to configStore is ignored.
     */
    private val configFileLazy = lazy {
        configStore?.getRoleConfigDirectory() ?: application.filesDir
    }

    var   roleTypes : List<RoleType>? = null
    /**
     * Entries are added or overwritten but never removed, so roles from an earlier config stay
     * here after a newer one drops them.
     */
    val contentById = HashMap<Int, RoleContent>()
    private var  imageUrlById= HashMap<Int, String>()
    /**
     * Late collectors get up to the last 9 states. Under the default overflow policy, emit
     * suspends once the 9 replayed plus 6 extra slots are held by a slow collector.
     */
    internal val progressFlow = MutableSharedFlow<RoleConfigState>(
        replay = 9,
        extraBufferCapacity = 6
    )
    /** Emits each time a refresh has applied a new role config. */
    val roleUpdates: Flow<RoleConfigState> = progressFlow.filter { it is RoleConfigState.Success }
    private val mutex = Mutex()
    var needsRefresh: Boolean = true

    companion object {
        private const val DEFAULT_VERSION = 0

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * 确保剧情配置已加载。
     */
    suspend fun ensureRoleConfigLoaded() {
        if (CacheStore.isFirstLaunch()) {
            return
        }
        runRefresh(isFirst = true)

    }

    internal suspend fun runOnIo() {
        withContext(Dispatchers.IO) {
            needsRefresh = false
            val file = getRoleConfigFile()
            initRoleCache()
            // needsRefresh was cleared above, so this branch runs only when the file is absent or
            // something set the flag again while the cache was being applied.
            if (!file.exists() || needsRefresh) {
                runRefresh(isFirst = false)
            }
        }
    }

    suspend fun runRefresh(isFirst: Boolean) {
        withContext(Dispatchers.IO) {
            // A call that arrives during a running refresh returns at once without emitting
            // anything, so it is dropped rather than queued.
            if (mutex.isLocked) {
                return@withContext
            }
            mutex.withLock {
                progressFlow.emit(if (isFirst) RoleConfigState.InitLoading else RoleConfigState.Loading)
                val result = fetchRoleConfig()
                // A failed fetch gives null here, which makes the apply fail too; the last state
                // then carries the fetch exception.
                val appliedResult = applyRoleConfig(result.getOrNull())
                if (appliedResult.isSuccess) {
                    if (result.getOrNull() != null) {
                        needsRefresh = false
                        result.getOrNull()?.let {
                            writeRoleConfigFile(
                                getRoleConfigFile(),
                                it
                            )
                        }
                    }
                }
                progressFlow.emit(
                    when {
                        // For example, a non-first call whose fetch throws an IOException ends
                        // with Error holding that IOException; the same failure on a first call
                        // records the first launch and emits FirstLoadStop instead.
                        result.isSuccess && appliedResult.isSuccess -> RoleConfigState.Success
                        isFirst -> {
                            CacheStore.setFirstLaunch()
                            RoleConfigState.FirstLoadStop
                        }

                        else -> RoleConfigState.Error(
                            result.exceptionOrNull() ?: appliedResult.exceptionOrNull()
                            ?: Exception()
                        )
                    }
                )
            }
        }
    }

    // 拉接口 -> 转本地结构
    private suspend fun fetchRoleConfig(): Result<RoleCfgData> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return try {
            val request = JsonObject()
            request.addProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // Only the first emission of each flow is used. A null type list ends the fetch as a
            // failure.
            val botType = botTypeListImpl(request).first()
                ?: return Result.failure(Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            val types = ArrayList<RoleType>().apply {
                botType.data.map { dataT ->
                    add(
                        RoleType(
                            dataT.id,
                            dataT.description,
                            typeContent = ArrayList<RoleContent>().apply {
                                // One request per type, made one after another; a null reply
                                // leaves that type with an empty content list.
                                requestBotChatList(dataT.id).first()?.dataL?.dataX?.map { x ->
                                    add(RoleContent(x))
                                }
                            }
                        )
                    )
                }
            }
            Result.success(RoleCfgData(types))
        } catch (ex: Throwable) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Result.failure(ex)
        }
    }

    internal fun applyRoleConfig(data: RoleCfgData?): Result<Boolean> {
        if (data == null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return Result.failure(Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        roleTypes = data.data
        data.data.size
        imageUrlById = CacheStore.getModelBackground()
        // 缓存的背景图数量与角色数量不一致时才补充并保存
        val shouldReloadImages = imageUrlById.size != data.data.sumOf { type ->
            type.typeContent?.size ?: 0
        }
        data.data.map { type ->
            type.typeContent?.map { content ->
                contentById[content.modelId] = content
                // Only ids with no cached URL get one, taken from the first life photo. Contents
                // without photos stay missing, so the counts can differ again on the next apply.
                if (shouldReloadImages && !imageUrlById.keys.contains(content.modelId)) {
                    content.lifePhotos?.firstOrNull()?.let { img ->
                        imageUrlById.put(content.modelId, img.url)
                    }
                }
            }
        }
        if (shouldReloadImages) {
            CacheStore.saveModelBackground(imageUrlById)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return Result.success(true)
    }

    private suspend fun initRoleCache(): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            val file = getRoleConfigFile()
            // With no file, the apply below receives null and returns a failure, and roleTypes
            // keeps its old value.
            val cached = if (file.exists()) settings.readFile<RoleCfgData>(file).data else null
            applyRoleConfig(cached)
        }
    }

    private suspend fun writeRoleConfigFile(file: File, data: RoleCfgData) {
        settings.readFileSuspend(file, data)
    }

    /** The roles an alarm can be set for ([getAlarmModelIds]), as the alarm setting asks for them. */
    suspend fun loadIds(): List<Int> = getAlarmModelIds()

    suspend fun getAlarmModelIds(): List<Int> {
        val ids = ArrayList<Int>()
        // Returns an empty list when no config has been applied. Ids appear in type order, and a
        // duplicate modelId can appear more than once.
        return mutex.withLock {
            roleTypes?.map { type ->
                type.typeContent?.map { content ->
                    if (!content.alarmImg.isNullOrEmpty()) {
                        ids.add(content.modelId)
                    }
                }
            }
            ids
        }
    }

    fun getRoleConfigFile(): File {
        val dir = configFileLazy.value
        var langSuffix = CacheStore.getLanguage(application)
        // A language that is not in ioScope.imageRequest is swapped for a fixed fallback, so
        // unsupported languages share one file.
        if (langSuffix !in ioScope.imageRequest.value) {
            langSuffix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return File(
            dir,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + langSuffix +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    suspend fun getRoleContent(roleId: Int): RoleContent? {
        // Returns null for an unknown id; the lock makes a lookup wait until any running refresh
        // has finished.
        return mutex.withLock {
            contentById[roleId]
        }
    }


}
