/*
 * Turns one untyped argument into a result chosen by an integer code that is fixed when the object
 * is built. Each call casts its argument to the type its branch expects, so a mismatched argument
 * throws ClassCastException. The branches build animated content transforms, read ids, timestamps
 * and labels from chat entries, filter coroutine context elements by dispatcher type, and read
 * rows from SQL statements. Any code without its own branch falls through to the last step, which
 * expects an Int.
 */
package app.chat.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset
import androidx.compose.animation.core.VisibilityThreshold
import app.chat.model.ChatEntry2 as ChatEntry
import app.chat.model.ChatEntry2 as ChatRecord
import app.chat.model.ChatRequest
import app.chat.model.IdKey
import app.chat.model.MessageBatch
import app.chat.model.MessageStub
import app.chat.model.MessageSummary
import app.chat.model.TextMessage
import app.chat.model.TextValue
import app.sqlite.SqlStatement
import app.compose.state.Timecode as TrackInfo
import logging.Logger2
import app.io.stream.Item
import app.proxy.StringDecoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import app.util.compat.UiCompat
import kotlin.coroutines.CoroutineContext

/**
 * The operation is never reassigned, so one instance always takes the same branch on every call.
 */
class MultiCaseAction(val operation: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (operation) {
            0 -> {
                // Passes the Int through unchanged; the cast only checks the type.
                return p1 as Int
            }
            5 -> {
                // Both directions use Up with 300 ms tweens and an added fade, so new content
                // rises from below while old content leaves upward; SizeTransform(false) turns off
                // clipping while the size animates.
                val scope = p1 as AnimatedContentTransitionScope<*>
                // The slide direction is not in the merged code; Up is assumed.
                val enter: EnterTransition = scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up, androidx.compose.animation.core.tween(300))
                    .plus(fadeIn(androidx.compose.animation.core.tween(300)))
                val exit: ExitTransition = scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up, androidx.compose.animation.core.tween(300))
                    .plus(fadeOut(androidx.compose.animation.core.tween(300)))
                val sizeTransform: SizeTransform = SizeTransform(false)
                return ContentTransform(enter, exit, sizeTransform = sizeTransform)
            }
            8 -> {
                val entry: ChatEntry = p1 as ChatEntry
                return entry.getId()
            }
            9 -> {
                val entry: ChatEntry = p1 as ChatEntry
                // The type checks run in the order listed, so an entry matching several of these
                // types gets the first branch that fits; else covers every other subtype.
                val label = when (entry) {
                    is MessageSummary -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is IdKey -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is MessageBatch -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is TextMessage -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is ChatRequest -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is TextValue -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    is MessageStub -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                return label
            }
            10 -> {
                // Yields true only for null; any non-null argument yields false.
                return p1 == null
            }
            13 -> {
                // The cast is kept only as a type check; the offset itself is unused.
                p1 as androidx.compose.ui.geometry.Offset
                return Unit
            }
            14 -> {
                return (p1 as ChatRecord).timestamp()
            }
            15 -> {
                p1 as Int
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            16 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Slides by the full height, up or down as the target state is true or not
                val enterOffset = { n: Int -> if (!(scope.targetState as Boolean)) -n else n }
                val enter: EnterTransition = slideInVertically(
                    androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = IntOffset.VisibilityThreshold),
                    enterOffset
                ).plus(fadeIn())
                val exitOffset = { n: Int -> if (scope.targetState as Boolean) -n else n }
                val exit: ExitTransition = slideOutVertically(
                    androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = IntOffset.VisibilityThreshold),
                    exitOffset
                ).plus(fadeOut())
                return ContentTransform(enter, exit)
            }
            17 -> {
                val element = p1 as CoroutineContext.Element
                // Returns null when the element is not a dispatcher, so callers must handle null.
                return element as? CoroutineDispatcher
            }
            18 -> {
                val element = p1 as CoroutineContext.Element
                return element as? ExecutorCoroutineDispatcher
            }
            19 -> {
                val entry = p1 as Item
                return UiCompat.isNotClassFile(entry)
            }
            20 -> {
                p1 as Item
                // Every Item is accepted.
                return true
            }
            21 -> {
                p1 as SqlStatement
                return Unit
            }
            22 -> {
                val statement = p1 as SqlStatement
                // Advances by one row; the result says whether a row was there.
                return statement.step()
            }
            23 -> {
                val statement = p1 as SqlStatement
                // Reads column 0 of each row until step returns false, so the statement has no
                // rows left afterwards. Because results go into a set, rows 3, 3, 7 give {3, 7},
                // and toInt keeps only the low 32 bits of values outside the Int range.
                return buildSet {
                    while (statement.step()) {
                        add(statement.getLong(0).toInt())
                    }
                }
            }
            24 -> {
                return p1 as coil3.compose.AsyncImagePainter.State
            }
            25 -> {
                p1 as Char
                // Ignores the character and always yields an empty string.
                return ""
            }
            26 -> {
                p1 as Int
                // The Int argument is not used in the log call.
                val statement = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val statement2 = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                Logger2.log(statement, statement2)
                return Unit
            }
            27 -> {
                p1 as androidx.activity.static__2
                return Unit
            }
            28 -> {
                return (p1 as TrackInfo).addedAt
            }
        }
        // Codes without a branch, such as 1 to 4, 6, 7, 11 and 12, land here and need an Int
        // argument.
        p1 as Int
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
