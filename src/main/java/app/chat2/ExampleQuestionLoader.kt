/*
 * Reads a packaged asset and decrypts it with AES. It parses the result as JSON into
 * ModelExampleListData with Gson and passes the example questions to the repository through
 * emitQuestions. If the asset read fails or the parse fails, nothing is emitted, and a parse
 * failure is also logged.
 */
package app.chat2

import app.crypto.aesDecrypt
import logging.Logger2
import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import com.me.aichat.common.FileLoader
import com.me.aichat.dataclass.model.ModelExampleListData

class ExampleQuestionLoader(
    private val owner: ExamplesRepository
) {
    suspend fun load() {
        val result =
            FileLoader.readAssetText(this.owner.application, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        result.onSuccess {
            // The asset is encrypted; the key is the first 32 characters of the decoded string
            val decrypted = it
                .aesDecrypt(StringDecoder.decode(byteArrayOf(), byteArrayOf()).substring(0, 32))
            // Only the parsing step is wrapped, so a Gson error becomes a failed Result instead of
            // an exception thrown out of load.
            val modelExampleListResult = kotlin.runCatching {
                GsonBuilder().create()
                    .fromJson(decrypted, ModelExampleListData::class.java)
            }
            modelExampleListResult.onFailure {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())+"ModelExampleListData")
            }
            if (modelExampleListResult.isSuccess) {
                owner.emitQuestions(modelExampleListResult.getOrThrow().modelExample.questions)
            }
        }
    }
}
