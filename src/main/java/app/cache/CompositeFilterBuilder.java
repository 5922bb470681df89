/*
 * Builder that fills a CompositeFilter message in place. Each setter first calls copyOnWrite() so
 * the builder holds a writable instance, then hands that instance and the value to a static
 * CompositeFilter mutator; FilterBuilder.setFilterField later builds the result into a Filter.
 */
package app.cache;

import com.google.firestore.v1.StructuredQuery$FieldFilter$Operator;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeFilterBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public final void setCompositeOperator(StructuredQuery$FieldFilter$Operator value) {
        // Makes instance writable before the static mutator stores the operator into it.
        copyOnWrite();
        CompositeFilter.setOperator((CompositeFilter)instance, value);
    }

    public final void setCompositeFilterA(MapEntryDefaults value) {
        copyOnWrite();
        CompositeFilter.setFilters((CompositeFilter)instance, value);
    }

    public final void setCompositeFilterB(FieldReference value) {
        copyOnWrite();
        // Appends the FieldReference through addFilters instead of replacing a value as the other
        // setters do.
        CompositeFilter.addFilters((CompositeFilter)instance, value);
    }

    public CompositeFilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
