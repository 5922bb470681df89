/*
 * Immutable pair of ints: first takes a, second takes b.
 */
package data;

public final class IntPair {
    public final int first; public final int second;
    public IntPair(int a, int b) { first = a; second = b; }

}
