/*
 * Builder for a UnaryFilter message holding an operator and a field reference. Each setter calls
 * copyOnWrite() before writing through UnaryFilter's static setters, and
 * FilterBuilder.setFilterUnary builds the result into a Filter.
 */
package app.cache;

import com.google.firestore.v1.StructuredQuery$UnaryFilter$Operator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UnaryFilterBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public final void setUnaryOperator(StructuredQuery$UnaryFilter$Operator value) {
        copyOnWrite();
        UnaryFilter.setOperator((UnaryFilter)instance, value);
    }

    public final void setUnaryField(FieldReference value) {
        copyOnWrite();
        UnaryFilter.setField((UnaryFilter)instance, value);
    }

    public UnaryFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
