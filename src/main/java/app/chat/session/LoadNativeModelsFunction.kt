/*
 * Loads the bundled model catalogue from an app asset named by ChatSession.defaultTitle and turns
 * each entry into a disabled ModelInfo. It stores the result in session.messages and emits it on
 * session.messageFlow. It then starts a background refresh on the IO dispatcher. Read or parse
 * failures are logged and skip storing and emitting, but the refresh is launched in either case.
 */
package app.chat.session

import app.chat.model.MediaSource
import app.coroutines.CoroutineLauncher
import app.coroutines.DispatcherProvider
import logging.Logger2
import app.model.ItemList
import app.model.ModelInfo
import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import com.me.aichat.common.FileLoader
import com.me.aichat.dataclass.model.NativeModelListData

class LoadNativeModelsFunction internal constructor(
    private val session: ChatSession
) {
    /**
     * Marked suspend because emitting on session.messageFlow is a suspending call.
     */
    suspend operator fun invoke() {
        var models: ItemList? = null
        FileLoader.readAssetText(session.application, ChatSession.defaultTitle).getOrNull().let { assetContent ->
            if (assetContent != null) {
                runCatching {
                    GsonBuilder().create().fromJson(assetContent, NativeModelListData::class.java)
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
                        ) + "NativeModelListData"
                    )
                }.onSuccess { nativeData ->

                    // Preprocess the icon names to include full paths
                    val mediaList = nativeData.dataList
                    // Icon names are rewritten in place by plain string concatenation with
                    // modelsDir, with no separator added, so modelsDir must already end with one
                    // for the result to be a usable path.
                    mediaList?.forEach { item ->
                        item.iconName =
                            session.repository.modelsDir + item.iconName
                    }

                    // A null dataList leaves session.messages as it was, and the assignment below
                    // then picks up whatever list the session already held.
                    mediaList?.let { media ->

                        val modelInfoList = media.map { item ->
                            ModelInfo(
                                modelId = item.modelId,
                                title = item.modelTitle,
                                openRouterName = item.modelOpenRouterName,
                                introSmall = item.introductionSmall,
                                introFull = item.introductionFull,
                                icon = MediaSource(item.iconName, null),
                                enabled = false,
                                false
                            )
                        }

                        // The freshly built list replaces any earlier one on the session.
                        session.messages = ItemList(modelInfoList)

                        // activeCount is set to the number of entries built from the asset.
                        session.activeCount = modelInfoList.size

                    }

                    models = session.messages

                }

            }

        }
        // Nothing is emitted when models stayed null, that is, when the asset was missing or
        // parsing failed.
        models?.let { finalModels ->
            session.messageFlow.emit(finalModels)
        }
        // The refresh runs in its own coroutine on IO, so this function returns without waiting
        // for it.
        CoroutineLauncher.launch(
            DispatcherProvider.IO,
            { ModelListRefreshLambda(session).invoke() }
        )
    }
}
