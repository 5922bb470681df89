/*
 * Orders WeightedSample objects for WeightedPercentile: kind 9 by their order field, any other
 * kind by value with Float.compare. For example, orders 3 and 5 give -2, so the first sample sorts
 * first.
 */
package app.ui.node;

import app.tasks.WeightedSample;

import java.util.Comparator;

/** WeightedPercentile's orders: kind 9 by insertion order, kind 10 by value. */
public final class Comparator2 implements Comparator {
    public final int kind;

    public Comparator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        WeightedSample first = (WeightedSample) a;
        WeightedSample second = (WeightedSample) b;
        return kind == 9 ? first.order - second.order : Float.compare(first.value, second.value);
    }
}
