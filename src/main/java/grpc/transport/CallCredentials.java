/*
 * Abstract credentials that apply request metadata through a given applier, using the request info
 * and an executor.
 */
package grpc.transport;

import java.util.concurrent.Executor;

public abstract class CallCredentials {
    public abstract void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor,
                                              MetadataApplier applier);
}
