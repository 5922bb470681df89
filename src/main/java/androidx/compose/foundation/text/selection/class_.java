package androidx.compose.foundation.text.selection;

/**
 * Single-method supplier of a long; catch__2 reads it as a position and handles the unspecified
 * value itself.
 */
public interface class_ {
    long if__4();
}
