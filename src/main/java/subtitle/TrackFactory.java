package subtitle;

import androidx.media3.common.Format;

/** Creates the {@link SubtitleParser} for a subtitle format. */
public interface TrackFactory {

  boolean supportsFormat(Format format);

  /** How cues of the format replace earlier ones. */
  int getCueReplacementBehavior(Format format);

  SubtitleParser createParser(Format format);
}
