/*
 * Defines a singleton marker value: every SentinelFirst compares equal to every other and shares
 * one fixed hash code, so INSTANCE can serve as a distinct key or flag.
 */
package app.sentinel;

import app.base.Sentinel;

public final class SentinelFirst extends Sentinel {
    public static final SentinelFirst INSTANCE = new SentinelFirst();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SentinelFirst)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return 1426338872; }

    @Override
    public final String toString() { return app.proxy.StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
