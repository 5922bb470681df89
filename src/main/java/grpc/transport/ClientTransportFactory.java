/*
 * Abstract factory that returns a stream tracer for a server address and its headers.
 */
package grpc.transport;

import net.SocketAddress;

/**
 * Creates {@link ClientStreamTracer} instances.
 */
public abstract class ClientTransportFactory {

  public abstract ClientStreamTracer newStream(SocketAddress serverAddress, Metadata headers);
}
