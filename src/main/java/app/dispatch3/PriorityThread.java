/*
 * Thread that applies an Android thread priority to itself before running its runnable.
 */
package app.dispatch3;

public final class PriorityThread extends Thread {
    public final int priority;

    public PriorityThread(Runnable runnable, String name, int priority) {
        super(runnable, name);
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Set inside run so the priority lands on the new thread, not on its creator.
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
