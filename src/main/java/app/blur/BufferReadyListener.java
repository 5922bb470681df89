/*
 * Passes RenderScript buffer arrivals to a flow: unless the owning BlurState is released, each new
 * buffer is latched with ioReceive and Unit is emitted on the state's flow.
 */
package app.blur;

import app.core.flow.ComposeHelpersKt;

import android.renderscript.Allocation;

import kotlin.Unit;

public final class BufferReadyListener implements Allocation.OnBufferAvailableListener {
   public final BlurState owner;

   public BufferReadyListener(BlurState owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onBufferAvailable(Allocation it) {
      BlurState state = this.owner;
      // Once released, the buffer is neither received nor signalled.
      if (!state.released) {
         it.ioReceive();
         ComposeHelpersKt.tryEmit(state.flow, Unit.INSTANCE);
      }

   }
}
