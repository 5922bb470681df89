/*
 * Builder over a FieldList message. Each read goes directly to the current instance. Each mutator
 * first calls the inherited copyOnWrite and then passes the instance to a static FieldList setter.
 */
package app.cache;

import com.google.protobuf.h_2;
import com.google.protobuf.l_2;
import java.util.Collections;
import java.util.List;

public final class FieldListBuilder extends h_2 implements FieldListOrBuilder {
    public final FieldValue getValue(int i) {
        return ((FieldList) this.instance).getValue(i);
    }

    public final int getValueCount() {
        return ((FieldList) this.instance).getValueCount();
    }

    public final void setLimit(int i) {
        // Without copyOnWrite first, the change could land on an instance that is still shared.
        copyOnWrite();
        FieldList.setLimit((FieldList) this.instance, i);
    }

    @Override
    public final List getValuesList() {
        // The list is read-only here, so callers cannot change it directly and must use setValues
        // or addValue instead.
        return Collections.unmodifiableList(((FieldList) this.instance).getValuesList());
    }

    public final void setValues(List list) {
        copyOnWrite();
        FieldList.setValues((FieldList) this.instance, list);
    }

    public final void addValue(FieldValue value) {
        copyOnWrite();
        FieldList.addValue((FieldList) this.instance, value);
    }

    public FieldListBuilder(l_2 defaultInstance) {
        super(defaultInstance);
    }
}
