/*
 * A Function3 whose invoke ignores all three arguments and returns null, through one shared
 * instance.
 */
package app.state;

import functions.Function3;

public final class NullInvoker implements Function3 {
  public static final NullInvoker instance = new NullInvoker();

  @Override
  public Object invoke(Object obj0, Object obj1, Object obj2) {
    return null;
  }
}
