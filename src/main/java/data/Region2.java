/*
 * Immutable six-int holder for edges, depth and layer; nothing checks left ≤ right or top ≤
 * bottom.
 */
package data;

public final class Region2 {
    public final int left, top, right, bottom, depth, layer;
    public Region2(int left, int top, int right, int bottom, int depth, int layer) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
        this.depth = depth; this.layer = layer;
    }
}
