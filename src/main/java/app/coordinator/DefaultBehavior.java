package app.coordinator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained annotation naming a default {@link Behavior} class.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultBehavior {
  /**
   * The Behavior class to use by default.
   */
  Class value();
}
