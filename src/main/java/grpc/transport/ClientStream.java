package grpc.transport;

/**
 * The client-side stream.
 */
public abstract class ClientStream {
    public abstract void start(ClientStreamListener listener, Metadata headers);

    /**
     * Returns stream attributes; empty unless overridden.
     */
    public Attributes getAttributes() {
        return Attributes.EMPTY;
    }

    public abstract void request(int numMessages);

    public abstract void sendMessage(Object message);

    /**
     * Does nothing unless overridden.
     */
    public void setMessageCompression(boolean enabled) {
    }

    public abstract void cancel(String message, Throwable cause);

    public abstract void halfClose();

    /**
     * Returns whether the stream is ready; a {@link NoopClientStream} never is.
     */
    public boolean isReady() {
        // Checked by type, so any NoopClientStream subclass gets false unless it overrides this.
        return !(this instanceof NoopClientStream);
    }

}
