/*
 * Defines a singleton marker value: every SentinelSecond compares equal to every other and shares
 * one fixed hash code, so INSTANCE can serve as a distinct key or flag.
 */
package app.sentinel;

import app.base.Sentinel;

public final class SentinelSecond extends Sentinel {
    public static final SentinelSecond INSTANCE = new SentinelSecond();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SentinelSecond)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return 430764709; }

    @Override
    public final String toString() { return app.proxy.StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
