/*
 * Static helpers around AudioAttributes.Builder that create a builder, set its usage and content
 * type, and build it. Each setter returns the builder it was given, so calls can be chained.
 */
package app.compat2;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static AudioAttributes.Builder withContentType(AudioAttributes.Builder lc, int i) {
        return lc.setContentType(i);
    }

    public static AudioAttributes buildAttributes(AudioAttributes.Builder lc) {
        return lc.build();
    }

    public static AudioAttributes.Builder createBuilder() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder withUsage(AudioAttributes.Builder lc, int i) {
        return lc.setUsage(i);
    }
}
