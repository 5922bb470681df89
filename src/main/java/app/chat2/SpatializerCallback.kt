package app.chat2

import com.me.aichat.dataclass.model.ModelExampleListData
import java.io.File

/**
 * When the example questions can't be fetched: takes them from the copy that the last fetch
 * stored (ExamplesRepository.dirLazy), if there is one.
 */
class SpatializerCallback(private val repo: ExamplesRepository) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val file = repo.dirLazy.value as File
        if (!file.exists()) return Unit
        val cached = repo.preferences.readFile<ModelExampleListData>(file).data ?: return Unit
        repo.storeQuestions(cached.modelExample.questions)
        return Unit
    }
}
