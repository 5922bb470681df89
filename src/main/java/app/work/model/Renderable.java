/*
 * Describes an item that draws itself onto a Canvas and reports its visibility, size and a
 * timestamp.
 */
package app.work.model;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);
    boolean isVisible();
    int getWidth();
    int getHeight();
    long getTimestamp();
}
