/*
 * Validates limit-type numbers: if__4 is true only when BundledQuery$LimitType.forNumber finds a
 * constant for i, so an unknown number gives false.
 */
package app.firestore.bundle;

import com.google.firestore.bundle.BundledQuery$LimitType;
import com.google.protobuf.w_2;

public final class LimitTypeVerifier implements w_2 {
    public static final LimitTypeVerifier INSTANCE = new LimitTypeVerifier();

    @Override
    public final boolean if__4(int i) {
        return BundledQuery$LimitType.forNumber(i) != null;
    }
}
