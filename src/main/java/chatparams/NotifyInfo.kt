/*
 * Immutable record of one notification's display data: id, chat type, direction, description, sex
 * and avatar Uri. equals, hashCode and toString are written by hand. Each covers all six fields in
 * declaration order. The companion invoke lets callers build an instance using other parameter
 * names and maps each name onto the matching property.
 */
package chatparams

import android.net.Uri

import app.proxy.StringDecoder

import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.notify.DirectionType
import com.me.aichat.dataclass.notify.Sex

public class NotifyInfo(
    public val notifyId:Int,
    public val chatType:ChatType,
    public val direction: DirectionType,
    public val describe:String,
    public val sex:Sex,
    public val uri:Uri,
) {

    /**
     * Two instances match only when all six properties are equal. Reference equality ends the
     * check early.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotifyInfo) return false

        if (notifyId != other.notifyId) return false
        if (chatType != other.chatType) return false
        if (direction != other.direction) return false
        if (describe != other.describe) return false
        if (sex != other.sex) return false
        if (uri != other.uri) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash over exactly the fields that equals compares, which keeps
        // hashes consistent with equality.
        var result = notifyId.hashCode()
        result = 31 * result + chatType.hashCode()
        result = 31 * result + direction.hashCode()
        result = 31 * result + describe.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    /**
     * Joins StringDecoder output with each property in declaration order and closes with a
     * parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notifyId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + chatType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + direction +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + describe +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sex +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uri + ")"
    }

    /**
     * Named arguments such as modelContent or avatarUrl match only this invoke, not the
     * constructor. modelContent becomes describe and avatarUrl becomes uri.
     */
    companion object {
        /** A NotifyInfo by the names NotificationService gives its parts. */
        operator fun invoke(
            id: Int,
            type: ChatType,
            directionType: DirectionType,
            modelContent: String,
            sex: Sex,
            avatarUrl: Uri,
        ): NotifyInfo = NotifyInfo(
            notifyId = id, chatType = type, direction = directionType, describe = modelContent, sex = sex, uri = avatarUrl,
        )
    }
}
