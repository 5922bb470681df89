package app.media.playback;

import input.InputBuffer;
import node.NodeRef;

/** A stream of media samples that a renderer reads. */
public interface SampleStream {

  boolean isReady();

  void maybeThrowError();

  /** Reads a sample or format into {@code buffer}; returns what was read. */
  int readData(NodeRef formatHolder, InputBuffer buffer, int readFlags);

  /** Skips samples up to {@code positionUs}; returns how many were skipped. */
  int skipData(long positionUs);
}
