package com.tencent.mmkv;

/**
 * Stand-in for Tencent MMKV's ParcelableMMKV (com.tencent:mmkv): the handle that carries an MMKV
 * instance across processes. Only the constructor that the app's parcel creator calls; the
 * shared-memory hand-over of the real library has no counterpart in the stand-in store.
 */
public final class ParcelableMMKV {
    public final String mmapID;
    public final int ashmemFD;
    public final int ashmemMetaFD;
    public final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }
}
