package app.events2;

/**
 * Singleton whose {@link #onEvent()} does nothing.
 */
public final class NoOpListener {

  /**
   * One shared instance; it can be passed wherever a listener is required but no action is wanted.
   */
  public static final NoOpListener INSTANCE = new NoOpListener();

  public final void onEvent() {
    // no-op
  }
}
