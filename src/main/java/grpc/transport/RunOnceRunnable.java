package grpc.transport;

/**
 * A {@code Runnable} that runs its delegate unless cancelled and records that it ran.
 * The cancellation check doesn't imply thread-safety.
 */
public final class RunOnceRunnable implements Runnable {
    public final Runnable delegate;
    public boolean ran;
    public boolean cancelled;

    public RunOnceRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        if (!cancelled) {
            // Set before the delegate runs, so ran stays true even if the delegate throws.
            ran = true;
            delegate.run();
        }
    }
}
