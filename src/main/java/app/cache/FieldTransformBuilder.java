/*
 * Builder for a FieldTransform message. Every setter calls copyOnWrite() first, then passes the
 * builder's own instance to a static FieldTransform mutator. Setters that take a FieldListBuilder
 * build it into a FieldList at the moment of the call.
 */
package app.cache;

import com.google.firestore.v1.DocumentTransform$FieldTransform$ServerValue;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FieldTransformBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public final void setServerValue(DocumentTransform$FieldTransform$ServerValue value) {
        copyOnWrite();
        FieldTransform.setServerValue((FieldTransform)instance, value);
    }

    public final void setAppendMissing(FieldListBuilder value) {
        copyOnWrite();
        // Both this setter and setIncrement call build() on the argument immediately, so later
        // edits to that builder need another call to reach this transform.
        FieldTransform.setAppendMissingElements((FieldTransform)instance, (FieldList)value.build());
    }

    public final void setIncrement(FieldListBuilder value) {
        copyOnWrite();
        FieldTransform.setIncrement((FieldTransform)instance, (FieldList)value.build());
    }

    public final void setTransformField(MapEntryDefaults value) {
        copyOnWrite();
        FieldTransform.setTransform((FieldTransform)instance, value);
    }

    public final void setFieldName(String value) {
        copyOnWrite();
        FieldTransform.setFieldName((FieldTransform)instance, value);
    }

    public FieldTransformBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
