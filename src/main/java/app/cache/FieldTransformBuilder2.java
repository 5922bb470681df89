/*
 * Builder for a FieldTransform message that sets its field path and its value as strings. Each
 * setter calls copyOnWrite before delegating to the static FieldTransform setter.
 */
package app.cache;

import com.google.protobuf.U_2;
import com.google.protobuf.h_2;
import com.google.protobuf.l_2;

public final class FieldTransformBuilder2 extends h_2 implements U_2 {
    public final void setFieldPath(String s) {
        copyOnWrite();
        FieldTransform.setFieldPath((FieldTransform) instance, s);
    }

    public final void setValue(String s) {
        copyOnWrite();
        FieldTransform.setValue((FieldTransform) instance, s);
    }

    public FieldTransformBuilder2(l_2 defaultInstance) {
        super(defaultInstance);
    }

}
