/*
 * Wraps several deferred operations behind a single Function1, and actionType picks which one
 * runs. Types 0 through 4 treat the argument as a SqlConnection and the handler as SQL text,
 * always binding id as parameter 1. Any other type treats the argument as a Boolean and the
 * handler as the chat activity. Each SQL branch prepares its own statement and closes it in a
 * finally block, so the statement is released even when binding or stepping throws. The casts are
 * not checked against actionType, so a mismatched argument or handler fails with
 * ClassCastException.
 */
package app.dao

import app.db.CursorUtil
import model.ChunkSpec
import app.proxy.StringDecoder
import app.sqlite.SqlConnection
import slots.KeyCodes
import com.me.aichat.ui.chat.ModelChatLauncher
import com.me.aichat.ui.chat.ModelTextChatActivity
import java.lang.ref.WeakReference

class QueryAction(
    val id: Int,
    val actionType: Int,
    val handler: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (actionType) {
            0 -> {
                val connection = p1 as SqlConnection
                val sql = handler as String
                val stmt = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), connection, sql)
                try {
                    stmt.bind(1, id.toLong())
                    // Yields true only when a row exists and its first column is nonzero. For
                    // example, a row holding 0 gives false, and so does an empty result.
                    if (stmt.step()) stmt.getLong(0).toInt() != 0 else false
                } finally {
                    stmt.close()
                }
            }
            1 -> {
                val connection = p1 as SqlConnection
                val sql2 = handler as String
                val stmt2 = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), connection, sql2)
                try {
                    stmt2.bind(1, id.toLong())
                    // Same existence check as type 0, run with this action's own SQL text.
                    if (stmt2.step()) stmt2.getLong(0).toInt() != 0 else false
                } finally {
                    stmt2.close()
                }
            }
            2 -> {
                val connection = p1 as SqlConnection
                val sql3 = handler as String
                val stmt3 = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), connection, sql3)
                try {
                    stmt3.bind(1, id.toLong())
                    // A single step runs the statement, and any returned row is ignored, so the
                    // branch yields Unit.
                    stmt3.step()
                    Unit
                } finally {
                    stmt3.close()
                }
            }
            3 -> {
                val connection = p1 as SqlConnection
                val sql4 = handler as String
                val stmt4 = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), connection, sql4)
                try {
                    stmt4.bind(1, id.toLong())
                    // Every column index is looked up once by name before the loop, so each row
                    // read below uses a fixed position.
                    val idCol = CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val titleCol =
                        CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val isFreeCol =
                        CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val isWishlistCol =
                        CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val isInstalledCol =
                        CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val lastUpdatedCol =
                        CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val firstPublishedCol =
                        CursorUtil.getColumnIndex(stmt4, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    val result = mutableListOf<ChunkSpec>()
                    // Each step advances one row, and the loop stops when step returns false, so
                    // an empty result gives an empty list.
                    while (stmt4.step()) {
                        val appId = stmt4.getLong(idCol)
                        val appName = stmt4.getText(titleCol)
                        val isFree = stmt4.getLong(isFreeCol).toInt()
                        val isWishlist = stmt4.getLong(isWishlistCol).toInt()
                        // isInstalled stays a Long, while the other integer columns are narrowed
                        // with toInt(), which truncates values outside the Int range.
                        val isInstalled = stmt4.getLong(isInstalledCol)
                        val lastUpdated = stmt4.getLong(lastUpdatedCol).toInt()
                        val firstPublished = stmt4.getLong(firstPublishedCol).toInt()

                        result.add(
                            ChunkSpec(
                                appId,
                                appName,
                                isFree,
                                isWishlist,
                                isInstalled,
                                lastUpdated,
                                firstPublished,
                            )
                        )
                    }
                    result
                } finally {
                    stmt4.close()
                }
            }
            4 -> {
                val connection = p1 as SqlConnection
                val sql4 = handler as String
                val stmt4 = KeyCodes.prepareStatement(byteArrayOf(), byteArrayOf(), connection, sql4)
                try {
                    stmt4.bind(1, id.toLong())
                    // Same single-step execution as type 2; nothing is read back.
                    stmt4.step()
                    Unit
                } finally {
                    stmt4.close()
                }
            }
            else -> {
                // Chat screen callback: the argument is a flag and the handler is the activity.
                val booleanValue = p1 as Boolean
                val activity = handler as ModelTextChatActivity
                if (booleanValue) {
                    val pref = activity.preferences.selectedId
                    // Launches only when a selection exists and differs from this action's id. For
                    // example, selectedId 5 with id 5 does nothing, and so does a null selection.
                    if (pref != null && pref != id) {
                        val launcher = ModelChatLauncher(activity, pref, 1)
                        activity.vibratorHelper.vibrate()
                        // The launcher is not called directly; it runs inside the show request,
                        // which receives the activity wrapped in a WeakReference.
                        activity.event.requestShow(WeakReference(activity)) { launcher() }
                    }
                }
                // Returns Unit whether or not anything was launched, including when the flag is
                // false.
                Unit
            }
        }
    }
}
