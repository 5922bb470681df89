/*
 * Checks whether an integer is a recognized number for one of six Firestore protobuf enum types.
 * Each shared static instance is fixed to one enum by its integer tag. The single method if__4
 * switches on that tag and asks the matching enum's forNumber lookup whether the number is
 * defined. Callers pick the instance for the enum they need and then pass numbers to if__4.
 */
package app.cache;

import com.google.firestore.v1.DocumentTransform$FieldTransform$ServerValue;
import com.google.firestore.v1.StructuredQuery$CompositeFilter$Operator;
import com.google.firestore.v1.StructuredQuery$Direction;
import com.google.firestore.v1.StructuredQuery$FieldFilter$Operator;
import com.google.firestore.v1.StructuredQuery$UnaryFilter$Operator;
import com.google.firestore.v1.TargetChange$TargetChangeType;
import com.google.protobuf.w_2;

public final class EnumValidator implements w_2 {
    public static final EnumValidator SERVER_VALUE_VALIDATOR = new EnumValidator(0);
    public static final EnumValidator COMPOSITE_OPERATOR_VALIDATOR = new EnumValidator(1);
    public static final EnumValidator DIRECTION_VALIDATOR = new EnumValidator(2);
    public static final EnumValidator FIELD_OPERATOR_VALIDATOR = new EnumValidator(3);
    public static final EnumValidator UNARY_OPERATOR_VALIDATOR = new EnumValidator(4);
    public static final EnumValidator TARGET_CHANGE_TYPE_VALIDATOR = new EnumValidator(5);
    /**
     * Tag that selects the enum. Tags 0 through 4 each select one enum, and every other value,
     * including negatives, falls through to TargetChangeType.
     */
    public final int value;

    public EnumValidator(int i) {
        this.value = i;
    }

    @Override
    public final boolean if__4(int i) {
        switch (this.value) {
            case 0:
                // forNumber returns null for a number the enum does not define, so a false result
                // means the number is unknown to that enum.
                return DocumentTransform$FieldTransform$ServerValue.forNumber(i) != null;
            case 1:
                return StructuredQuery$CompositeFilter$Operator.forNumber(i) != null;
            case 2:
                return StructuredQuery$Direction.forNumber(i) != null;
            case 3:
                return StructuredQuery$FieldFilter$Operator.forNumber(i) != null;
            case 4:
                return StructuredQuery$UnaryFilter$Operator.forNumber(i) != null;
            // This branch covers tag 5 as well as any tag outside 0 to 5.
            default:
                return TargetChange$TargetChangeType.forNumber(i) != null;
        }
    }
}
