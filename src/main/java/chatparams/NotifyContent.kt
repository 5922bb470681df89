/*
 * Holds notification data taken from a CommonContentData and a DescribeAndNotifyId. The init block
 * reads the model id and the type from the first, resolving the type into a ChatType. It reads the
 * notify id and the description from the second and keeps both Uris as given. Only these six
 * values are stored, not the source objects. So two instances built from different sources are
 * equal when the values they took out are equal.
 */
package chatparams

import android.net.Uri

import app.proxy.StringDecoder

import com.me.aichat.dataclass.chat.ChatType
import com.me.aichat.dataclass.notify.CommonContentData
import com.me.aichat.dataclass.notify.DescribeAndNotifyId

class NotifyContent(
    data:CommonContentData,
    id: DescribeAndNotifyId,
    public val avatarUri: Uri,
    public val pictureUri: Uri
) {
    public val notifyId:Int
    public val modelId:Int
    public val chatType:ChatType
    public val describe:String
    /**
     * All four vals are declared without initializers, so each must be assigned exactly once in
     * this block.
     */
    init {
        val chatType = ChatType.resolve(data.type)
        val notifyId = id.ntfId
        modelId = data.modelId
        this.chatType = chatType
        this.notifyId = notifyId
        describe = id.describe
    }
    
    /**
     * Compares all six stored values. If any one of them differs, the two instances are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotifyContent) return false
        
        if (notifyId != other.notifyId) return false
        if (modelId != other.modelId) return false
        if (chatType != other.chatType) return false
        if (describe != other.describe) return false
        if (avatarUri != other.avatarUri) return false
        if (pictureUri != other.pictureUri) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        // Hashes the same six fields that equals compares, using a 31 multiplier, so equal
        // instances always get the same hash.
        var result = notifyId.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + chatType.hashCode()
        result = 31 * result + describe.hashCode()
        result = 31 * result + avatarUri.hashCode()
        result = 31 * result + pictureUri.hashCode()
        return result
    }
    
    /**
     * Joins StringDecoder output with each field value in declaration order and ends with a
     * closing parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + notifyId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + modelId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + chatType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + describe +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + avatarUri +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pictureUri + ")"
    }
}
