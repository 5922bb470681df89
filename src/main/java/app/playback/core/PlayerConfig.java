/*
 * Immutable bundle of a format and its output parameters; toSinkConfig copies the subset a sink
 * needs into a fresh SinkConfig.
 */
package app.playback.core;

public final class PlayerConfig {
    public final boolean isEncrypted;
    public final androidx.media3.common.super__2 format;
    public final int channels;
    /**
     * Only the value 1 matters to toSinkConfig, where it turns on sinkInfo.
     */
    public final int flags;
    public final int padding;
    public final int sampleRate;
    public final boolean isTunneling;
    public final int bitrate;
    public final boolean isLive;
    public final int frameSize;
    public final int sampleCount;
    public final ads.AdTypeIds timeline;

    public PlayerConfig(androidx.media3.common.super__2 format, int sampleCount, int flags, int bitrate, int channels, int sampleRate, int frameSize, int padding, ads.AdTypeIds timeline, boolean isTunneling, boolean isLive, boolean isEncrypted) {
        this.format = format;
        this.sampleCount = sampleCount;
        this.flags = flags;
        this.bitrate = bitrate;
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.padding = padding;
        this.timeline = timeline;
        this.isTunneling = isTunneling;
        this.isLive = isLive;
        this.isEncrypted = isEncrypted;
    }

    /**
     * Builds a new mutable SinkConfig on each call, so callers may change it freely. Format,
     * sampleCount, bitrate, timeline, isTunneling and isLive are not carried over.
     */
    public final sink.SinkConfig toSinkConfig() {
        // sinkInfo is true only when flags equals 1. For example, flags 1 gives true, while 0 or 2
        // gives false.
        boolean z0 = true;
        if(this.flags != 1) {
            z0 = false;
        }
        int sampleRate = this.sampleRate;
        boolean isEncrypted = this.isEncrypted;
        int frameSize = this.frameSize;
        int channels = this.channels;
        int padding = this.padding;
        sink.SinkConfig sinkConfig = new sink.SinkConfig();
        sinkConfig.frameSize = frameSize;
        sinkConfig.channels = channels;
        sinkConfig.sampleRate = sampleRate;
        sinkConfig.padding = padding;
        sinkConfig.encrypted = isEncrypted;
        sinkConfig.sinkInfo = z0;
        return sinkConfig;
    }
}
