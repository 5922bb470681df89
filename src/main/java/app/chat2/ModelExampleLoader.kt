/*
 * Fetches model examples for the saved language and caches them. It sends a JSON object with one
 * property, the saved language, to modelExampleImpl and takes the flow's first value. With no
 * value, it hands SpatializerCallback to the background dispatcher and returns Unit. Otherwise it
 * stores the questions in the repository, then passes the whole response to readFileSuspend with
 * the directory from repo.dirLazy and returns that call's result.
 */
package app.chat2

import app.codec.StringCodec
import app.coroutines.CoroutineLauncher
import app.coroutines.WorkScope
import app.coroutines.context.CoroutineDispatchers
import app.settings.CacheStore
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.me.aichat.dataclass.model.ModelExampleListData
import com.me.aichat.retrofit.implement.modelExampleImpl
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

class ModelExampleLoader(
    val repo: ExamplesRepository,
) : suspend (WorkScope) -> Any? {
    override suspend operator fun invoke(scope: WorkScope): Any? {
        val rroot = JsonObject()
        val propertyKey = StringCodec.deCompress(byteArrayOf(), byteArrayOf())
        val savedLanguage = CacheStore.getSavedLanguage()
        rroot.add(propertyKey, JsonPrimitive(savedLanguage))
        val safeJson = rroot
        // firstOrNull yields null when the flow completes without emitting, and that null selects
        // the fallback branch.
        val flowobj = modelExampleImpl(safeJson).firstOrNull()
        if (flowobj == null) {
            repo.getLOCALE_ENGLISH()
            StringCodec.deCompress(byteArrayOf(), byteArrayOf())
            CoroutineLauncher.withDispatcher(CoroutineDispatchers.background, SpatializerCallback(repo))
            return Unit
        } else {
            val modelExample = (flowobj as ModelExampleListData).modelExample
            val obj = modelExample.questions
            repo.storeQuestions(obj)
            val dependenciesLazy = repo.dirLazy
            val dir = (dependenciesLazy.value as File)
            val result = repo.preferences.readFileSuspend(dir, flowobj)
            return result
        }
    }
}
