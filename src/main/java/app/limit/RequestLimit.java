/*
 * Checks a request count against the maximum read from LimitHolder.maxRequests, and both
 * constructors pass zero to the superclass.
 */
package app.limit;

import app.compat3.ThrowableCompat;

public final class RequestLimit extends ThrowableCompat {
  public RequestLimit() {
    super(0);
  }

  // An unknown (null) limit always passes.
  public static boolean isWithinLimit(int numberOfRequests) {
    Integer max = LimitHolder.maxRequests;
    // A count equal to the maximum passes: with max 5, a count of 5 returns true and 6 returns
    // false.
    return max == null || max >= numberOfRequests;
  }

  public RequestLimit(int ignored) {
    super(0);
  }
}
