/*
 * Base tracer for stream lifecycle, header, message and size events. A subclass overrides only the
 * events it cares about, and callers can invoke any callback on any tracer without checking its
 * concrete type.
 */
package grpc.transport;

import options.Key;

/**
 * Traces a stream. Every callback does nothing unless overridden.
 */
public abstract class ClientStreamTracer {
    /**
     * Built once at class load from a fully qualified name, so every user refers to the same Key
     * instance.
     */
    public static final Key NAME_RESOLUTION_DELAYED = new Key("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", 3);


    public void streamCreated() {
    }

    public void streamStarted() {
    }

    public void streamClosed(Status2 status) {
    }

    public void outboundHeaders(Attributes transportAttributes, Metadata headers) {
    }

    public void inboundHeaders(Metadata headers) {
    }

    public void outboundMessageSent(int messageId, long optimalPayloadSize, long payloadSize) {
    }

    public void outboundMessage(int seqNo) {
    }

    public void inboundMessageComplete() {
    }

    public void outboundMessageUncompressed(int seqNo, long wireSize) {
    }

    public void outboundMessageSize(long wireSize) {
    }

    public void outboundWireSize(long wireSize) {
    }

    public void inboundWireSize(long wireSize) {
    }

    public void inboundUncompressedSize(long uncompressedSize) {
    }

    public void outboundMessageCount(int count) {
    }

}
