/*
 * Reusable buffer that carries a Bitmap. doLoad passes the holder to its ModelItemContent to be
 * filled, and reset clears the bitmap and the inherited flags, time and skipped state so the
 * holder can be reused.
 */
package app.ui4;

import android.graphics.Bitmap;

import content.ModelItemContent;
import decoder.ReusableBuffer;

public final class BitmapHolder extends ReusableBuffer {

    public Bitmap bitmap;
    public final ModelItemContent bitmapLoader;

    public BitmapHolder(ModelItemContent val) {
        this.bitmapLoader = val;
    }

    @Override
    public final void reset() {
        this.bitmap = null;
        this.flags = 0;
        this.timeUs = 0L;
        this.skipped = false;
    }

    @Override
    public final void doLoad() {
        this.bitmapLoader.load(this);
    }
}
