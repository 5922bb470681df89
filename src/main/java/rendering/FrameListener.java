/*
 * Flags the renderer whenever the SurfaceTexture receives a new frame.
 */
package rendering;

import android.graphics.SurfaceTexture;

/** Listener used to trigger a new frame. */
public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {

  public final TextureRenderer renderer;

  public FrameListener(TextureRenderer textureRenderer) {
    renderer = textureRenderer;
  }

  @Override
  public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    // Only sets the flag; SphereRenderer.onDrawFrame clears it and latches the frame.
    renderer.frameAvailable.set(true);
  }
}
