/*
 * Builder that sets the value, parent and limit type of the ItemDiffCallback held in its inherited
 * instance field, each through one of ItemDiffCallback's static setters.
 */
package app.firestore.bundle;

import com.google.firestore.bundle.BundledQuery$LimitType;
import com.google.protobuf.U_2;
import com.google.protobuf.h_2;
import com.google.protobuf.l_2;

import app.cache.DocumentValue;

public final class BundledQueryBuilder extends h_2 implements U_2 {

    public final void setValue(DocumentValue value) {
        // Each setter calls copyOnWrite before it touches instance; new setters need to keep that
        // order.
        copyOnWrite();
        ItemDiffCallback.setValue((ItemDiffCallback) this.instance, value);
    }

    public final void setParent(String parent) {
        copyOnWrite();
        ItemDiffCallback.setParent((ItemDiffCallback) this.instance, parent);
    }

    public final void setLimitType(BundledQuery$LimitType bundledQuery$LimitType) {
        copyOnWrite();
        ItemDiffCallback.setLimitType((ItemDiffCallback) this.instance, bundledQuery$LimitType);
    }

    /**
     * Only forwards ops to the superclass, since the builder keeps no fields of its own.
     */
    public BundledQueryBuilder(l_2 ops) {
        super(ops);
    }
}
