/*
 * Loading the class sets numbitsWorker to 0 and calls RequestLimit.isWithinLimit(26), ignoring its
 * result.
 */
package app.time.serial;

import app.limit.RequestLimit;

public abstract class IdConstants {
    public static final int numbitsWorker;

    static {
        numbitsWorker = 0;
        RequestLimit.isWithinLimit(26);
    }
}
