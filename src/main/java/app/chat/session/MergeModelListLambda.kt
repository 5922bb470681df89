/*
 * Merges cached and newly fetched model lists by modelId on the caller's coroutine.
 * ModelListRefreshLambda calls it on Dispatchers.IO.
 */
package app.chat.session

import com.google.gson.GsonBuilder
import com.me.aichat.dataclass.model.HttpModelListData
import java.io.File
import logging.Logger2 as Logger
import app.proxy.StringDecoder

/**
 * 读取本地缓存文件中的模型列表，与新数据合并：按 modelId 分组，
 * 同一 modelId 优先取新数据中的条目，否则取组内第一条，然后写回缓存文件。
 */
internal class MergeModelListLambda(private val vm: ChatSession, private val newData: HttpModelListData) {
    suspend operator fun invoke() {
        // Throws ClassCastException if nameState does not currently hold a File.
        val f = vm.nameState.value as File
        val s = vm.settings
        // A failed read or a failed parse both yield null, so the old list becomes empty.
        val old = s.readFileText(f).let { r ->
            if (r.isSuccess) runCatching {
                GsonBuilder().create().fromJson(r.getOrNull(), HttpModelListData::class.java) as HttpModelListData
            }.onFailure {
                Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "HttpModelListData")
            }.getOrNull() else null
        }?.data ?: emptyList()
        // For example, old [A1, B1] and new [A2, C2] give [A2, B1, C2]. Order follows each
        // modelId's first appearance in old plus new.
        val merged = (old + newData.data).let { list ->
            list.groupBy { it.modelId }.values.map { group ->
                newData.data.firstOrNull { it.modelId == group.first().modelId } ?: group.first()
            }
        }
        val updated = HttpModelListData(merged)
        s.readFileSuspend(f, updated)
    }
}
