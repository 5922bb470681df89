/*
 * Bundles a track's request, config and FrameSink with a mutable offset. trueHdState is created
 * only when the request format's super__3 equals "audio/true-hd", and is null otherwise.
 */
package stream;

import media.FrameSink;
import media.TrueHdState;

public final class TrackState {
  public final TrueHdState trueHdState;
  public final ContextHolder request;
  public final ContentSlotLambda config;
  public final FrameSink sink;
  public int offset;

  public TrackState(ContextHolder request, ContentSlotLambda config, FrameSink sink) {
    this.request = request;
    this.config = config;
    this.sink = sink;
    this.trueHdState =
        "audio/true-hd".equals(request.format.super__3)
            ? new TrueHdState()
            : null;
  }
}
