/*
 * Runs an endless loop that, while holding AdTypeFallback's shared lock, takes the next node from
 * AppTypefaceProvider.pollNextNode, then calls timedOut on that node once the lock is released. A
 * result equal to AdTypeFallback.head clears head and ends the thread. A null result just loops
 * again.
 */
package app.io.stream;

import java.util.concurrent.locks.ReentrantLock;

import app.font.AppTypefaceProvider;

import kotlin.Unit;

public final class CleanupThread extends Thread {
    public CleanupThread(String str) {
        super(str);
    }

    @Override
    public final void run() {
        while (true) {
            // An interrupt during the poll is swallowed, and the loop polls again.
            try {
                ReentrantLock reentrantLock = AdTypeFallback.lock;
                reentrantLock.lock();
                AdTypeFallback timedOutTimeout;
                try {
                    timedOutTimeout = AppTypefaceProvider.pollNextNode();
                    // Reaching the head node means the queue is empty: stop the thread.
                    if (timedOutTimeout == AdTypeFallback.head) {
                        AdTypeFallback.head = null;
                        return;
                    }
                    Unit unit = Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
                // timedOut runs after unlock, so the lock is not held while it executes.
                if (timedOutTimeout != null) {
                    timedOutTimeout.timedOut();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
