/*
 * Reads the JSON file at the owner's dirLazy, parses it with Gson into ModelExampleListData and
 * passes its questions to emitQuestions. A parse failure is only logged. A read failure runs
 * ExampleQuestionLoader on the IO dispatcher. In every case the read Result is returned.
 */
package app.chat2

import app.proxy.StringDecoder
import com.google.gson.GsonBuilder
import com.me.aichat.dataclass.model.ModelExampleListData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2

internal suspend fun loadExamples(owner: ExamplesRepository): Result<String> {
    (owner.dirLazy.value as File).run {
        // readFileText reports the read as a Result, so the read error stays available to the
        // check further down.
        val loadResult = owner.preferences.readFileText(this)
        if (loadResult.isSuccess) {
            val jsonString = loadResult.getOrThrow()
            val dataResult = runCatching {
                GsonBuilder().create()
                    .fromJson(
                        jsonString,
                        ModelExampleListData::class.java
                    ) as ModelExampleListData
            }
            val dataError = dataResult.exceptionOrNull()
            // The parse error is only logged. The function still returns the successful read
            // result holding the raw text.
            if (dataError != null) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    .let {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                        .run {
                            Logger2.log(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    ModelExampleListData::class.java.simpleName
                            )
                        }
            }
            if (dataResult.isSuccess) {
                // The list is passed on as is. emitQuestions ignores a null list.
                dataResult.getOrThrow().modelExample.questions.let { questions ->
                    owner.emitQuestions(questions)
                }
            }
        }
        // This branch runs only when reading the file failed, which also means no parsing took
        // place.
        if (loadResult.exceptionOrNull() != null) {
            return loadResult.also {
                owner.fileName()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                owner.fileName()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The fallback load runs on the IO dispatcher before the failed Result is returned
                // to the caller.
                withContext(Dispatchers.IO) { ExampleQuestionLoader(owner).load() }
            }
        }
        return loadResult
    }
}
