package activityrecognition;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import mediacodec.CodecInfo;

/** What a codec is created and configured with. */
public final class CodecConfiguration {

  public final CodecInfo codecInfo;

  public final MediaFormat mediaFormat;

  /** Where decoded video goes, or null. */
  public final Surface surface;

  public final MediaCrypto crypto;

  /** The loudness controller the codec is registered with, or null. */
  public final Object callback;

  public CodecConfiguration(CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto,
      Object callback) {
    this.codecInfo = codecInfo;
    this.mediaFormat = mediaFormat;
    this.surface = surface;
    this.crypto = crypto;
    this.callback = callback;
  }
}
