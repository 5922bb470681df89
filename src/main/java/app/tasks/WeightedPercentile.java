/*
 * Computes a weighted median over a bounded window of float samples. addSample sorts the list with
 * BY_ORDER, then appends and trims from index 0 until the total weight is at most 2000.
 * percentile() sorts with BY_VALUE and walks cumulative weights. sortState records which sort was
 * last applied, so repeated calls of the same kind skip re-sorting. Removed samples are recycled
 * through a pool of up to five objects.
 */
package app.tasks;

import app.ui.node.Comparator2;

import java.util.ArrayList;
import java.util.Collections;

public final class WeightedPercentile {

    public static final Comparator2 BY_ORDER = new Comparator2(9);

    public static final Comparator2 BY_VALUE = new Comparator2(10);

    private static final int MAX_WEIGHT = 2000;

    private static final int MAX_POOL_SIZE = 5;

    public final WeightedSample[] pool;
    public final ArrayList samples;
    /**
     * The value -1 means neither sort has run; 0 means sorted by BY_VALUE and 1 means sorted by
     * BY_ORDER.
     */
    public int sortState = -1;
    public int nextOrder;
    public int totalWeight;
    public int freeCount;

    public WeightedPercentile() {
        this.pool = new WeightedSample[MAX_POOL_SIZE];
        this.samples = new ArrayList();
    }

    public final float percentile() {
        if (this.sortState != 0) {
            Collections.sort(samples, BY_VALUE);
            sortState = 0;
        }

        // With weights 3, 5 and 2 in value order, the total is 10 and the target is 5. The running
        // sum is 3, then 8, so the second sample's value is returned.
        float target = 0.5f * (float) totalWeight;
        int n = samples.size();
        int weight = 0;

        for (int i = 0; i < n; ++i) {
            WeightedSample sample = (WeightedSample) samples.get(i);
            weight += sample.weight;
            if (weight >= target) {
                return sample.value;
            }
        }

        // Reached only when no cumulative sum meets the target. That gives NaN on an empty list;
        // otherwise the last value is returned.
        return samples.isEmpty() ? Float.NaN : ((WeightedSample) samples.get(samples.size() - 1)).value;
    }

    public final void addSample(float value, int weight) {
        if (sortState != 1) {
            Collections.sort(samples, BY_ORDER);
            sortState = 1;
        }

        WeightedSample sample;
        if (freeCount > 0) {
            // The most recently pooled sample is reused, and all of its fields are overwritten
            // below.
            int idx = --freeCount;
            sample = pool[idx];
        } else {
            sample = new WeightedSample();
        }

        sample.order = nextOrder++;
        sample.weight = weight;
        sample.value = value;
        samples.add(sample);
        totalWeight += weight;

        // drop or trim the oldest samples until the total weight fits again
        while (totalWeight > MAX_WEIGHT) {
            int excess = totalWeight - MAX_WEIGHT;
            WeightedSample first = (WeightedSample) samples.get(0);
            int firstWeight = first.weight;

            if (firstWeight <= excess) {
                totalWeight -= firstWeight;
                samples.remove(0);

                if (freeCount < MAX_POOL_SIZE) {
                    pool[freeCount++] = first;
                }
            } else {
                // With a total of 2300 the excess is 300. A first sample of weight 1500 is trimmed
                // to 1200 and the total becomes 2000, while a first sample of weight 200 is
                // removed and the loop repeats for the remaining 100.
                first.weight = firstWeight - excess;
                totalWeight -= excess;
            }
        }
    }
}
