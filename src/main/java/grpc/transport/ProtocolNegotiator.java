/*
 * Abstract negotiator that turns a negotiation context into a protocol handler.
 */
package grpc.transport;

import app.tracking.NegotiationContext;

public abstract class ProtocolNegotiator {
  public abstract ProtocolHandler negotiate(NegotiationContext context);
}
