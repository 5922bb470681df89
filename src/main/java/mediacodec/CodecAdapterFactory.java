package mediacodec;

import java.io.IOException;

import activityrecognition.CodecConfiguration;

/** Creates and starts the codec a configuration describes. */
public interface CodecAdapterFactory {

  CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
