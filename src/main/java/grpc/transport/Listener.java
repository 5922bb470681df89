/*
 * Callback contract with a single onReady method that takes a ReadyEvent.
 */
package grpc.transport;

public abstract interface Listener {
    void onReady(ReadyEvent event);
}
