/*
 * Builder for a Filter message. Each setter builds the nested builder it receives and stores the
 * resulting message through a static Filter mutator, after copyOnWrite() has made the builder's
 * instance writable.
 */
package app.cache;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FilterBuilder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public final void setFilterUnary(UnaryFilterBuilder value) {
        copyOnWrite();
        Filter.setUnaryFilter((Filter)instance, (UnaryFilter)value.build());
    }

    public final void setFilterComposite(FieldFilterBuilder value) {
        copyOnWrite();
        // Builds the argument into a FieldFilter and stores it with setFieldFilter.
        Filter.setFieldFilter((Filter)instance, (FieldFilter)value.build());
    }

    public final void setFilterField(CompositeFilterBuilder value) {
        copyOnWrite();
        // Builds the argument into a CompositeFilter and stores it with setCompositeFilter.
        Filter.setCompositeFilter((Filter)instance, (CompositeFilter)value.build());
    }

    public FilterBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
