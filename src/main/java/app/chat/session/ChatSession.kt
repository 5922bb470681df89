/*
 * ChatSession keeps an in-memory model list in messages and looks up a model's fields by modelId.
 * When the in-memory list lacks the id, it falls back to runLoad, which reads the list on the IO
 * dispatcher under a mutex. If neither list has the id, the lookup returns a fallback value.
 * emitMessages replaces the in-memory list and publishes it on a replayed shared flow that
 * getGenerateStatus exposes.
 */
package app.chat.session

import app.chat.model.MediaSource
import app.model.ItemList
import app.model.ModelInfo
import app.coroutines.CoroutineLauncher
import app.proxy.StringDecoder
import appfiles.AppPaths
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.FileLoader
import com.me.aichat.common.NetworkChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Caches the model list and resolves model entries by their id.
 */
class ChatSession(
    val repository: AppPaths,
    val settings: FileLoader,
    val api: NetworkChecker,
    val application: Hilt_MyApplication
) {
    /**
     * Only runLoad takes this lock, so at most one load runs at a time, and concurrent cache
     * misses queue behind it.
     */
    private val taskHandle: Mutex = Mutex()

    var selectedId: Int? = null

    var initialMessages: ItemList? = null

    var messages: ItemList? = null

    /**
     * With replay of 1, a collector that subscribes late still receives the most recent list at
     * once.
     */
    val messageFlow = MutableSharedFlow<ItemList?>(replay = 1)
    val messageEvents: SharedFlow<ItemList?> = messageFlow.asSharedFlow()

    var activeCount: Int = 1

    // The cache file of the backend's model list.
    val nameState: Lazy<Any?> = lazy(CacheLocator(this, 1))

    // The log tag.
    val titleState: Lazy<Any?> = lazy(CacheLocator(this, 0))

    /**
     * The first read runs the lazy CacheLocator computation; later reads reuse that result.
     */
    val filePath: File get() = nameState.value as File

    // Loads the cached backend list on the IO dispatcher while holding the lock.
    suspend fun runLoad(): ItemList? = taskHandle.withLock {
        withContext(Dispatchers.IO) {
            LoadHttpModelsFunction(this@ChatSession).invoke()
        }
    }

    // Tries the cached list first and reloads it when nothing is found.
    suspend fun findTitle(id: Int): String {
        // For example, if messages lacks id 5, runLoad is called; if that returns null or also
        // lacks id 5, the decoded fallback is returned.
        return messages?.items?.firstOrNull { it.modelId == id }?.openRouterName
            ?: runLoad()?.items?.firstOrNull { it.modelId == id }?.openRouterName
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun findEntry(id: Int?): ModelInfo? {
        // A null id matches no entry, so it always triggers runLoad and then yields null.
        return messages?.items?.firstOrNull { id != null && it.modelId == id }
            ?: runLoad()?.items?.firstOrNull { id != null && it.modelId == id }
    }

    suspend fun findName(id: Int?): String {
        return messages?.items?.firstOrNull { id != null && it.modelId == id }?.title
            ?: runLoad()?.items?.firstOrNull { id != null && it.modelId == id }?.title
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun lookupResult(id: Int): MediaSource {
        // If no entry has the id, the fallback builds a MediaSource from repository.modelsDir with
        // a null second argument.
        return messages?.items?.firstOrNull { it.modelId == id }?.icon
            ?: runLoad()?.items?.firstOrNull { it.modelId == id }?.icon
            ?: androidx.concurrent.futures.final__2.while__3(
                byteArrayOf(),
                byteArrayOf(),
                StringBuilder().append(repository.modelsDir)
            ).let { MediaSource(it, null) }
    }

    suspend fun refreshTitle() {
        withContext(Dispatchers.IO) {
        }
        val value = nameState.value
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun emitMessages(list: List<ModelInfo>) {
        val item = ItemList(list)
        // messages is assigned before the emit, so a collector that reads messages on receipt sees
        // the new list.
        messages = item
        messageFlow.emit(item)
    }

    // Marks the picked model as the enabled one.
    fun switchModel(id: Int) {
        // The selection runs in a background coroutine, so this returns before it completes.
        CoroutineLauncher.launch(Dispatchers.IO) { SelectModelLambda(this@ChatSession, id).invoke() }
    }

    fun getGenerateStatus(): SharedFlow<ItemList?> = messageEvents

    companion object {
        /**
         * Both values are decoded once, when the companion object is initialized.
         */
        val defaultTitle: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val defaultName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
