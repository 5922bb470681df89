/*
 * Holds five immutable limits for an event store, plus a shared DEFAULT instance, and gives value
 * equality over all five fields. The equals, hashCode and toString methods each read every field,
 * so a new field has to be added to all three to keep equal configs hashing and printing alike.
 */
package app.events.store;


public final class EventStoreConfig {
    /**
     * Arguments follow the constructor order, so 200 is the batch size, 10000 the timeout in ms,
     * 10485760 the storage size in bytes (10 × 1024 × 1024), then the cleanup age and the per-row
     * blob size of 81920 bytes (80 × 1024).
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(200, 10000, 10485760L, 604800000L, 81920);

    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * The parameter order differs from the field order: batch size and timeout come before storage
     * size, which matters when adding callers.
     */
    public EventStoreConfig(int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxStorageSizeInBytes,
            long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig other = (EventStoreConfig) o;
            return maxStorageSizeInBytes == other.maxStorageSizeInBytes
                    && loadBatchSize == other.loadBatchSize
                    && criticalSectionEnterTimeoutMs == other.criticalSectionEnterTimeoutMs
                    && eventCleanUpAge == other.eventCleanUpAge
                    && maxBlobByteSizePerRow == other.maxBlobByteSizePerRow;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low halves, and fields are mixed in
        // the order storage, batch, timeout, cleanup, blob with multiplier 1000003; the seed
        // 0xf4243 is that same 1000003 in hex.
        int i = ((((int) (maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32) ^ 0xf4243) * 1000003
                ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003;
        long eventCleanUpAge = this.eventCleanUpAge;
        return (i ^ (int) (eventCleanUpAge >>> 32 ^ eventCleanUpAge)) * 1000003 ^ maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // Prints the fields in the same order that hashCode mixes them.
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=")
                .append(maxStorageSizeInBytes)
                .append(", loadBatchSize=").append(loadBatchSize)
                .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs)
                .append(", eventCleanUpAge=").append(eventCleanUpAge)
                .append(", maxBlobByteSizePerRow=");
        return builder.append(maxBlobByteSizePerRow).append("}").toString();
    }
}
