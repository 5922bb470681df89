package app.render2;

import app.coroutines.context.Continuation2;

public interface Decoder {
  /**
   * The result comes back as a plain Object; callers cast it themselves.
   */
  Object decode(Continuation2 continuation);
}
