/*
 * Four shared instances, each tied to a kind, check whether an int is a known number of the
 * matching Index enum: if__4 switches on kind and tests that the enum's forNumber returns
 * non-null.
 */
package app.firestore;

import com.google.firestore.admin.v1.Index;
import com.google.protobuf.w_2;

/**
 * Checks whether a number is a known value of one of the Index enums, selected by {@code kind}.
 */
public final class IndexEnumValidator implements w_2 {
    public final int kind;

    public static final IndexEnumValidator ARRAY_CONFIG = new IndexEnumValidator(0);
    public static final IndexEnumValidator ORDER = new IndexEnumValidator(1);

    public static final IndexEnumValidator QUERY_SCOPE = new IndexEnumValidator(2);

    public static final IndexEnumValidator STATE = new IndexEnumValidator(3);

    public IndexEnumValidator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean if__4(int number) {
        switch (kind) {
            case 0:
                return Index.IndexField.ArrayConfig.forNumber(number) != null;
            case 1:
                return Index.IndexField.Order.forNumber(number) != null;
            case 2:
                return Index.QueryScope.forNumber(number) != null;
            // Every kind other than 0, 1 or 2 lands here, so STATE (kind 3) and any other kind
            // value check against Index.State.
            default:
                return Index.State.forNumber(number) != null;
        }
    }
}
