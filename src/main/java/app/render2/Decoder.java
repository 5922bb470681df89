/*
 * Single-method decoder contract whose decode takes a Kotlin Continuation and returns an Object.
 */
package app.render2;

import kotlin.coroutines.Continuation;

public interface Decoder {
  Object decode(Continuation continuation);
}
