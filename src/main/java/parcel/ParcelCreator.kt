/*
 * Rebuilds library Parcelable objects from a Parcel, with the integer type fixed at construction
 * choosing which class to build, so one Parcelable.Creator serves thirteen kinds. createFromParcel
 * reads each kind's fields in the order its writer put them, and newArray returns an array of
 * nulls typed to the class the same type produces. Types 0 to 11 each have their own branch; any
 * other value falls to the string-parsing branch. Nothing in the parcel is compared with type, so
 * an instance must only be given parcels of its own kind.
 */
package parcel

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.versionedparcelable.ParcelImpl
import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.BinderWrapper
import com.google.android.gms.fido.fido2.api.common.zzax
import com.google.android.gms.fido.fido2.api.common.zzay
import com.google.android.gms.fido.u2f.api.common.ErrorCode
import com.google.android.material.badge.BadgeState
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.tencent.mmkv.ParcelableMMKV
import java.util.Locale

class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Each read consumes the parcel, so the read order in every branch must match the write order
     * exactly; type 4 can return null, the rest return the built object or throw.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> ErrorCode.toErrorCode(parcel.readInt())
            1 -> {
                val state = BadgeState.State(0)
                state.import__3 = 255
                state.native__3 = -2
                state.public__3 = -2
                state.extends__3 = true
                state.super__3 = parcel.readInt()
                // Nullable fields are read as serializable objects so a written null comes back as
                // null; the casts throw ClassCastException if the stream holds another type.
                state.throw__3 = parcel.readSerializable() as Int?
                state.while__3 = parcel.readSerializable() as Int?
                state.import__3 = parcel.readInt()
                state.native__3 = parcel.readInt()
                state.public__3 = parcel.readInt()
                state.static__3 = parcel.readString()
                state.switch__3 = parcel.readInt()
                state.default__3 = parcel.readSerializable() as Int?
                state.finally__3 = parcel.readSerializable() as Int?
                state.package__3 = parcel.readSerializable() as Int?
                state.private__3 = parcel.readSerializable() as Int?
                state.abstract__3 = parcel.readSerializable() as Int?
                state.continue__3 = parcel.readSerializable() as Int?
                state.strictfp__3 = parcel.readSerializable() as Int?
                state.extends__3 = parcel.readSerializable() as Boolean?
                state.return__3 = parcel.readSerializable() as Locale?
                state
            }
            // Branches 2, 3, 5 and 10 pass the parcel to the class's own Parcel constructor, which
            // does the reading.
            2 -> ParcelImpl(parcel)
            3 -> WrappedParcelable(parcel)
            4 -> {
                // Layout: a string, two file descriptors, then a second string.
                val mmapKey = parcel.readString()
                val actual =
                    ParcelFileDescriptor.CREATOR.createFromParcel(parcel)
                val ashmem =
                    ParcelFileDescriptor.CREATOR.createFromParcel(parcel)
                val cryptKey = parcel.readString()
                // detachFd moves each raw descriptor out of its ParcelFileDescriptor into the new
                // object; if either descriptor is missing, neither is detached and null is
                // returned.
                if (actual != null && ashmem != null) {
                    ParcelableMMKV(
                        mmapKey, actual.detachFd(), ashmem.detachFd(), cryptKey
                    )
                } else {
                    null
                }
            }
            5 -> BinderWrapper(parcel)
            6 -> {
                // Layout is a count, then a key array and a value array of that length;
                // readIntArray and readBooleanArray need the target length to match the stored
                // one, hence sizing both arrays from the count first.
                val size = parcel.readInt()
                val array = ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)
                parcel.readIntArray(keys)
                parcel.readBooleanArray(values)
                // Pairs keys and values by index, e.g. size 2, keys [3, 7], values [true, false]
                // gives 3 to true and 7 to false.
                for (i in 0 until size) {
                    array.put(keys[i], values[i])
                }
                array
            }
            7 -> {
                // Same layout as type 6 with int values, e.g. keys [1, 4] and values [10, 20] give
                // 1 to 10 and 4 to 20.
                val size = parcel.readInt()
                val array = ParcelableSparseIntArray(size)
                val keys = IntArray(size)
                val values = IntArray(size)
                parcel.readIntArray(keys)
                parcel.readIntArray(values)
                for (i in 0 until size) {
                    array.put(keys[i], values[i])
                }
                array
            }
            8 -> {
                val resultCode = parcel.readInt()
                // A 0 marker means no Intent was written; any other value means an Intent follows.
                val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                ActivityResult(resultCode, data)
            }
            9 -> {
                val pendingIntent = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                // The intent sender is required, so !! throws NullPointerException if it was
                // written as null, while the fill-in Intent may stay null.
                IntentSenderRequest(pendingIntent!!, fillInIntent, flagsMask, flagsValues)
            }
            10 -> DownloadRequest(parcel)
            // Requirements is rebuilt from a single int.
            11 -> Requirements(parcel.readInt())
            else -> {
                // Any other type reads a string and hands it to zzay.zza; a zzax failure is
                // rethrown wrapped in RuntimeException, keeping it as the cause.
                val str = parcel.readString()
                try {
                    zzay.zza(str)
                } catch (e: zzax) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    /**
     * Returns size nulls whose element type matches the class createFromParcel builds for the same
     * type, e.g. type 6 gives an array of ParcelableSparseBooleanArray.
     */
    override fun newArray(size: Int): Array<*> {
        return when (type) {
            0 -> arrayOfNulls<ErrorCode>(size)
            1 -> arrayOfNulls<BadgeState.State>(size)
            2 -> arrayOfNulls<ParcelImpl>(size)
            3 -> arrayOfNulls<WrappedParcelable>(size)
            4 -> arrayOfNulls<ParcelableMMKV>(size)
            5 -> arrayOfNulls<BinderWrapper>(size)
            6 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
            7 -> arrayOfNulls<ParcelableSparseIntArray>(size)
            8 -> arrayOfNulls<ActivityResult>(size)
            9 -> arrayOfNulls<IntentSenderRequest>(size)
            10 -> arrayOfNulls<DownloadRequest>(size)
            11 -> arrayOfNulls<Requirements>(size)
            else -> arrayOfNulls<zzay>(size)
        }
    }
}
