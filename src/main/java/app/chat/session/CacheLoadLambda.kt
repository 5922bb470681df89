/*
 * A suspend function object appends freshly loaded models to the current message list and emits
 * the combined list. It only does this when the network and server are both reachable. Afterwards
 * it refreshes the model list from the server on Dispatchers.IO.
 */
package app.chat.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ItemList
import app.model.ModelInfo

internal class CacheLoadLambda(private val vm: ChatSession) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!vm.api.isNetworkAvailable()) return
        val n = vm.api.checkServerReachable()
        if (!n) return
        // If messages or its items are null, the whole load is skipped.
        val items = vm.messages?.items ?: return
        // The load only continues while the size is at most activeCount. For example, 5 items with
        // activeCount 5 proceeds, but 6 stops.
        if (items.size > vm.activeCount) return
        // 当前列表在前，追加加载到的条目（取消 pinned）
        val list = ArrayList<ModelInfo>()
        vm.messages?.items?.let { list.addAll(it) }
        vm.runLoad()?.let { loaded -> list.addAll(loaded.items.map { it.copy(pinned = false) }) }
        vm.messageFlow.emit(ItemList(list))

        val name = ChatSession.defaultTitle
        // This runs after the emit, so the server refresh can replace the list just emitted.
        withContext(Dispatchers.IO) { ModelListRefreshLambda(vm).invoke() }
    }
}
