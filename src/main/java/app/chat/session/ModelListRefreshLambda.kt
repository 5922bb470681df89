/*
 * Requests the model list using the saved language as the only JSON property. It takes just the
 * first flow emission. On success it emits the models and merges them into the cache on
 * Dispatchers.IO. With no emission, it re-emits the current items marked pinned.
 */
package app.chat.session

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.me.aichat.retrofit.implement.modelListImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import app.model.ModelInfo
import app.proxy.StringDecoder
import app.settings.CacheStore

internal class ModelListRefreshLambda(private val vm: ChatSession) {
    suspend operator fun invoke() {
        // The result is discarded, so any exception in the block ends the refresh without being
        // reported.
        runCatching {
            val json = JsonObject()
            json.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()), JsonPrimitive(CacheStore.getSavedLanguage()))
            val data = modelListImpl(json)
                .firstOrNull() ?: run {
                val text = ChatSession.defaultTitle
                val isSup = vm.titleState.value
                // If messages is null, nothing is emitted and the refresh simply ends.
                vm.emitMessages(vm.messages?.items?.map { it.copy(pinned = true) } ?: return)
                return
            }
            val list = data.data.map { ModelInfo(it) }
            vm.emitMessages(list)
            withContext(Dispatchers.IO) { MergeModelListLambda(vm, data).invoke() }
        }
    }
}
