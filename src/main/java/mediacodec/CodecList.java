package mediacodec;

import android.media.MediaCodecInfo;

/** The device's list of media codecs and the features they support. */
public interface CodecList {

  int getCodecCount();

  MediaCodecInfo getCodecInfoAt(int index);

  /** Whether secure decoders must be asked for by name. */
  boolean secureDecodersExplicit();

  boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

  boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}
