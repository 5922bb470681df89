/*
 * Holds one chat model's display data: id, names, short and full intros, icon, and enabled and
 * pinned flags. A secondary constructor maps a server HttpModeData into this shape. Equality
 * compares all eight fields. hashCode folds each field into a running value using multiplier 31,
 * partly through HashUtils and BuilderUtils helpers. toString writes each field after a decoded
 * label and closes with ')'.
 */
package app.model

import android.net.Uri
import app.chat.model.MediaSource
import app.hashing.HashUtils
import app.proxy.StringDecoder
import app.startup.BuilderUtils
import com.me.aichat.dataclass.model.HttpModeData

data class ModelInfo(
    @JvmField val modelId: Int,
    @JvmField val title: String,
    @JvmField val openRouterName: String,
    @JvmField val introSmall: String,
    @JvmField val introFull: String,
    @JvmField val icon: MediaSource,
    @JvmField val enabled: Boolean,
    @JvmField val pinned: Boolean
) {
    /**
     * A model built from server data always starts enabled and unpinned. Its icon is a MediaSource
     * whose first argument is null and whose second is iconUrl parsed as a Uri.
     */
    constructor(httpModeData: HttpModeData) : this(httpModeData.modelId, httpModeData.modelTitle, httpModeData.modelOpenRouterName, httpModeData.introductionSmall, httpModeData.introductionFull, MediaSource(null, Uri.parse(httpModeData.iconUrl)), true, false)
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ModelInfo) {
            return false
        }

        val typedOther = other as ModelInfo

        // Fields are checked in declaration order, and the first mismatch returns false, so a
        // change in either flag alone already makes two models unequal.
        if (typedOther.modelId != modelId) return false
        if (typedOther.title != title) return false
        if (typedOther.openRouterName != openRouterName) return false
        if (typedOther.introSmall != introSmall) return false
        if (typedOther.introFull != introFull) return false
        if (typedOther.icon != icon) return false
        if (typedOther.enabled != enabled) return false
        if (typedOther.pinned != pinned) return false
    
        return true
    }
    
    override fun hashCode() : Int {
        val initial = 31 
    
        // An Int's hashCode is its own value, so modelId 2 starts the fold at 62.
        var result = modelId.hashCode() * initial
        result = HashUtils.combine(result, initial, title)
        result = HashUtils.combine(result, initial, openRouterName)
        result = HashUtils.combine(result, initial, introSmall)
        result = HashUtils.combine(result, initial, introFull)
        // The icon's hash is added to the running result before multiplying, the same
        // add-then-multiply step written out inline.
        result = (icon.hashCode() + result) * initial
        result = BuilderUtils.hashBoolean(result, initial, enabled)
        // pinned is added last without a multiply. Boolean hashes are 1231 for true and 1237 for
        // false, so flipping pinned alone shifts the result by 6.
        result = pinned.hashCode() + result
    
        return result
    }
    
    override fun toString() : String {
        var builder = StringBuilder()

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(modelId)

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(title)

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(openRouterName)

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(introSmall)

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(introFull)

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(icon)

        builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(enabled)

        // pinned is written last, and the closing ')' is passed along with it to
        // BuilderUtils.appendBoolChar.
        return BuilderUtils.appendBoolChar(
            builder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            pinned,
            ')'
        )
    }
}
