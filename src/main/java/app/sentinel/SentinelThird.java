/*
 * Defines a singleton marker value: every SentinelThird compares equal to every other and shares
 * one fixed hash code, so INSTANCE can serve as a distinct key or flag.
 */
package app.sentinel;

import app.base.Sentinel;

public final class SentinelThird extends Sentinel {
    public static final SentinelThird INSTANCE = new SentinelThird();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SentinelThird)) return false;
        return true;
    }

    @Override
    public final int hashCode() { return -1878233303; }

    @Override
    public final String toString() { return app.proxy.StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
