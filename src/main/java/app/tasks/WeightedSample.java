/*
 * Mutable record of one sample: its value, its weight and the order counter assigned when it was
 * added.
 */
package app.tasks;

public final class WeightedSample {
    public int weight;
    public int order;
    public float value;
}
