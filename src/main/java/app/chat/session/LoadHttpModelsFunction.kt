/*
 * Returns the session's model list, reading it lazily from the JSON file at session.filePath on
 * the first call and caching it in session.initialMessages so later calls skip the file. When
 * reading or parsing fails, the failure is logged, null is returned and the cache stays empty, so
 * the next call tries the file again.
 */
package app.chat.session

import logging.Logger2
import app.model.ItemList
import app.model.ModelInfo
import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import com.me.aichat.common.FileLoader
import com.me.aichat.dataclass.model.HttpModelListData

class LoadHttpModelsFunction internal constructor(
    private val session: ChatSession
) {
    /**
     * A null result means nothing was cached and the file could not be read or parsed into model
     * data.
     */
    operator fun invoke(): ItemList? {
        var models = session.initialMessages
        if (models == null) {
            val filePath = session.filePath

            var modelListData: HttpModelListData? = null

            val content =
                FileLoader.readFileText(filePath).getOrNull()

            if (content != null) {
                runCatching {
                    // fromJson can return null, for example on empty content, so null is turned
                    // into an exception to reach the same logging path as malformed JSON.
                    modelListData = GsonBuilder().create()
                        .fromJson(content, HttpModelListData::class.java)
                        ?: throw NullPointerException(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                }.onFailure { throwable ->
                    Logger2.log(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ) + "HttpModelListData"
                    )
                }
            }

            // Cache the parsed list on the session so the file is read only once
            modelListData?.let { httpData ->
                val itemList = httpData.data
                // Each entry of the parsed data becomes one ModelInfo, in the file's order.
                models = ItemList(itemList.map { ModelInfo(it) })
                session.initialMessages = models
            }
        }
        return models
    }
}
