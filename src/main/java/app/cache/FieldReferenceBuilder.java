/*
 * Builder for a FieldReference whose single setter calls copyOnWrite() and then stores the given
 * path string through FieldReference's static setter.
 */
package app.cache;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldReferenceBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public final void setFieldPath(String value) {
        copyOnWrite();
        FieldReference.setFieldPath((FieldReference)instance, value);
    }

    public FieldReferenceBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
