package app.chat.session

import app.chat.model.MediaSource
import app.model.ItemList
import app.model.ModelInfo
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

/**
 * Caches the model list and resolves model entries by their id.
 */
class ChatSession(
    val repository: AppPaths,
    val settings: FileLoader,
    val api: NetworkChecker,
    val application: Hilt_MyApplication
) {
    private val taskHandle: Mutex = Mutex()

    var savedModelId: Int? = null

    var savedList: ItemList? = null

    var messages: ItemList? = null
        private set

    private val messageFlow = MutableSharedFlow<ItemList?>(replay = 1)
    val messageEvents: SharedFlow<ItemList?> = messageFlow.asSharedFlow()

    var activeCount: Int = 1

    val nameState: Lazy<String> = lazy {
        defaultName
    }

    val titleState: Lazy<String> = lazy {
        defaultTitle
    }

    // Loads the list on the IO dispatcher while holding the lock.
    suspend fun runLoad(): ItemList? = taskHandle.withLock {
        withContext(Dispatchers.IO) {
            messages
        }
    }

    // Tries the cached list first and reloads it when nothing is found.
    suspend fun findTitle(id: Int): String {
        return messages?.items?.firstOrNull { it.modelId == id }?.openRouterName
            ?: runLoad()?.items?.firstOrNull { it.modelId == id }?.openRouterName
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun findEntry(id: Int?): ModelInfo? {
        return messages?.items?.firstOrNull { id != null && it.modelId == id }
            ?: runLoad()?.items?.firstOrNull { id != null && it.modelId == id }
    }

    suspend fun findName(id: Int?): String {
        return messages?.items?.firstOrNull { id != null && it.modelId == id }?.title
            ?: runLoad()?.items?.firstOrNull { id != null && it.modelId == id }?.title
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    suspend fun lookupResult(id: Int): MediaSource {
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

    private suspend fun emitMessages(list: ArrayList<ModelInfo>) {
        val item = ItemList(list)
        messages = item
        messageFlow.emit(item)
    }

    companion object {
        val defaultTitle: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val defaultName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
