/*
 * Decides, for a list of LocationPoints, whether their overall span is smaller in its second
 * component than in its first. Each point's coordinates pack two floats into a long, the first in
 * the high 32 bits and the second in the low 32. isOrdered takes the absolute difference per
 * component between neighbouring points, folds these with ScrollEvent.merge into one packed span,
 * and compares its two halves. Fewer than two points count as true. For example, (0,0) and (4,1)
 * give one difference (4,1), and 1 < 4 returns true.
 */
package math;

import geometry.ScrollEvent;

import input.LocationPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import util.Checks;

public abstract class SpanUtils {

    public static final boolean isOrdered(ArrayList<LocationPoint> arrayList) {
        if (arrayList.size() < 2) {
            return true;
        }
        List<ScrollEvent> differences;
        if (arrayList.size() <= 1) {
            differences = CollectionsKt.emptyList();
        } else {
            ArrayList<ScrollEvent> arrayList2 = new ArrayList<>();
            LocationPoint iterNext = arrayList.get(0);
            int lastIndex = CollectionsKt.getLastIndex(arrayList);
            for (int i2 = 0; i2 < lastIndex; i2++) {
                // Each step pairs point i with point i+1, so n points give n-1 differences.
                LocationPoint iterNext2 = arrayList.get(i2 + 1);
                LocationPoint locationPoint = iterNext;
                iterNext = iterNext2;
                // Absolute distance between neighbouring points, per component, packed as two floats
                float firstDistance = Math.abs(Float.intBitsToFloat((int) (locationPoint.getCoordinates().getPacked() >> 32))
                        - Float.intBitsToFloat((int) (iterNext2.getCoordinates().getPacked() >> 32)));
                float secondDistance = Math.abs(Float.intBitsToFloat((int) (locationPoint.getCoordinates().getPacked() & 0xFFFFFFFFL))
                        - Float.intBitsToFloat((int) (iterNext2.getCoordinates().getPacked() & 0xFFFFFFFFL)));
                // Repacks the two distances the same way, first in the high 32 bits and second in
                // the low 32; the mask stops a negative int from sign-extending into the high
                // half.
                long spanDifference = (long) Float.floatToRawIntBits(firstDistance) << 32 | Float.floatToRawIntBits(secondDistance) & 0xFFFFFFFFL;
                arrayList2.add(new ScrollEvent(spanDifference));
            }
            differences = arrayList2;
        }
        long span;
        // With exactly two points there is a single difference, used directly; otherwise the
        // differences are folded left with ScrollEvent.merge.
        if (differences.size() == 1) {
            span = CollectionsKt.first(differences).packedValue;
        } else {
            if (differences.isEmpty()) {
                Checks.fail("Empty collection can't be reduced.");
            }
            ScrollEvent mutablyacc = CollectionsKt.first(differences);
            int mutablylast = CollectionsKt.getLastIndex(differences);
            // Starts from index 1 and combines the accumulator with each later difference in list
            // order.
            for (int pivot = 1; pivot <= mutablylast; pivot++) {
                mutablyacc = new ScrollEvent(ScrollEvent.merge(mutablyacc.packedValue, differences.get(pivot).packedValue));
            }
            span = mutablyacc.packedValue;
        }
        // True when the second packed component is smaller than the first
        return Float.intBitsToFloat((int) (span & 0xFFFFFFFFL)) < Float.intBitsToFloat((int) (span >> 32));
    }
}
