package app.io.stream;

/**
 * Base class for {@link Sink} implementations.
 */
public abstract class SinkBase implements Sink {
}
