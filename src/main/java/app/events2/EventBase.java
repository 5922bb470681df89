package app.events2;

/**
 * Empty abstract base class.
 */
public abstract class EventBase {

}
