/*
 * Keeps a list of example questions and publishes picks of up to five through a shared flow that
 * replays the latest pick to new collectors. emitQuestions stores the list and then emits what the
 * synchronized pickRandomQuestions returns. awaitLoad runs ModelExampleLoader on the IO dispatcher
 * and ignores its failures. Two lazy values built from CacheFileFactory supply a String (fileName)
 * and a File (dirLazy) for the loaders.
 */
package app.chat2

import app.proxy.StringDecoder
import com.me.aichat.Hilt_MyApplication
import com.me.aichat.common.FileLoader
import com.me.aichat.common.ImageLoaderConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class ExamplesRepository
    @Inject
    constructor(
        val preferences: FileLoader,
        val settings: ImageLoaderConfig,
        val application: Hilt_MyApplication
    ) {
        // Stays null until emitQuestions receives a non-null list, so pickRandomQuestions returns
        // null before that.
        private var questionList: List<String>? = null
        private val fileLazy =
            lazy(CacheFileFactory(this, 0))
        // With replay = 1, a collector that subscribes late still gets the most recent pick.
        private val questionFlow = MutableSharedFlow<List<String>>(replay = 1)

        val questionFlowReader = questionFlow.asSharedFlow()
        val dirLazy =
            lazy(CacheFileFactory(this, 1))
        companion object {
            const val defaultIndex = 0

            init {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        suspend fun emitQuestions(questions: List<String>?) {
            questions?.also {
                this@ExamplesRepository.questionList = it
                // Nothing is emitted when the pick comes back null.
                questionFlow.emit(pickRandomQuestions() ?: return)
            }
        }

        suspend fun collectQuestions() {

                fileName().also {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        .apply {
                            awaitLoad()
                        }
                }
        }
        suspend fun awaitLoad() {
            fileName()
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Failures of the background load are swallowed.
            kotlin.runCatching {
                withContext(Dispatchers.IO, ModelExampleLoader(this))
            }
        }

        // Returns all questions when there are at most five, otherwise five picked at random.
        @Synchronized
        fun pickRandomQuestions(): List<String>? {
            val questionList = questionList ?: return null
            if (questionList.size <= 5) return this.questionList
            // Example: with 8 questions, indices 0..7 are shuffled and the first five kept, so the
            // pick never repeats a question.
            val random = questionList.indices.shuffled().take(5)
            return kotlin.runCatching {
                this.questionList?.let { list -> random.map { list[it] } }
            }.getOrNull()
        }

        fun fileName(): String = fileLazy.value as String

        /** Log tag (the class's simple name), as [fileName]. */
        fun getLOCALE_ENGLISH(): String = fileName()

        /** Keeps [questions] and offers a pick of them to the collectors of [questionFlowReader]. */
        suspend fun storeQuestions(questions: List<String>?) = emitQuestions(questions)
    }
