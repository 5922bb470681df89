/*
 * Builder for an OrderBy message that sets its sort direction and field reference; both setters
 * call copyOnWrite() before passing the builder's instance to OrderBy's static setters.
 */
package app.cache;

import com.google.firestore.v1.StructuredQuery$Direction;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OrderByBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public final void setDirection(StructuredQuery$Direction value) {
        copyOnWrite();
        OrderBy.setDirection((OrderBy)instance, value);
    }

    /**
     * Takes an already built FieldReference rather than a builder.
     */
    public final void setOrderField(FieldReference value) {
        copyOnWrite();
        OrderBy.setField((OrderBy)instance, value);
    }

    public OrderByBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
