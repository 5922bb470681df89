package grpc.transport;

/**
 * A client stream that never reports itself ready.
 */
public abstract class NoopClientStream extends ClientStream {
}
