// Stand-in for Facebook Audience Network (audience-network-sdk): WrappedParcelable, a parcel's bytes carried as they are.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class WrappedParcelable implements Parcelable {
    private final byte[] mBytes;

    public WrappedParcelable(Parcel parcel) {
        mBytes = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(mBytes);
    }
}
