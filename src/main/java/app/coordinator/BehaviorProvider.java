package app.coordinator;

/**
 * Public API for showing that this view can provide a {@link Behavior}.
 */
public interface BehaviorProvider {
  /**
   * Returns the Behavior this view provides.
   */
  Behavior getBehavior();
}
