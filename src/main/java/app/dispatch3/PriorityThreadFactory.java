/*
 * Hands each runnable to a PriorityThread using the factory's current name and priority.
 */
package app.dispatch3;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public String namePrefix;
    public int priority;

    @Override
    public final Thread newThread(Runnable runnable) {
        // Every thread gets namePrefix unchanged as its name, so names repeat.
        return new PriorityThread(runnable, this.namePrefix, this.priority);
    }
}
