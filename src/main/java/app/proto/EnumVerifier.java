/*
 * Implements protobuf's Internal.EnumVerifier once for nine Google API enum types, with one shared
 * instance per type selected by an index. isInRange is true only when the chosen enum's forNumber
 * recognizes the given wire number.
 */
package app.proto;

import com.google.api.BackendRule;
import com.google.api.ChangeType;
import com.google.api.FieldBehavior;
import com.google.api.LabelDescriptor;
import com.google.api.LaunchStage;
import com.google.api.MetricDescriptor;
import com.google.api.Property;
import com.google.api.ResourceDescriptor;
import com.google.protobuf.Internal;

public final class EnumVerifier implements Internal.EnumVerifier {

    public static final EnumVerifier pathTranslationVerifier = new EnumVerifier(0);
    public static final EnumVerifier changeTypeVerifier = new EnumVerifier(1);
    public static final EnumVerifier fieldBehaviorVerifier = new EnumVerifier(2);
    public static final EnumVerifier labelValueTypeVerifier = new EnumVerifier(3);
    public static final EnumVerifier launchStageVerifier = new EnumVerifier(4);
    public static final EnumVerifier metricKindVerifier = new EnumVerifier(5);
    public static final EnumVerifier metricValueTypeVerifier = new EnumVerifier(6);
    public static final EnumVerifier propertyTypeVerifier = new EnumVerifier(7);
    public static final EnumVerifier resourceHistoryVerifier = new EnumVerifier(8);

    /**
     * Selects the enum checked in isInRange; the values 0 to 8 match the static instances.
     */
    public final int verifierIndex;

    public EnumVerifier(int verifierIndex) {
        this.verifierIndex = verifierIndex;
    }

    @Override
    public final boolean isInRange(int i) {
        switch (verifierIndex) {
            // forNumber returns null for numbers the enum does not define, which makes the check
            // false.
            case 0: return BackendRule.PathTranslation.forNumber(i) != null;
            case 1: return ChangeType.forNumber(i) != null;
            case 2: return FieldBehavior.forNumber(i) != null;
            case 3: return LabelDescriptor.ValueType.forNumber(i) != null;
            case 4: return LaunchStage.forNumber(i) != null;
            case 5: return MetricDescriptor.MetricKind.forNumber(i) != null;
            case 6: return MetricDescriptor.ValueType.forNumber(i) != null;
            case 7: return Property.PropertyType.forNumber(i) != null;
            // Index 8 and any index outside 0 to 7 check ResourceDescriptor.History.
            default: return ResourceDescriptor.History.forNumber(i) != null;
        }
    }
}
