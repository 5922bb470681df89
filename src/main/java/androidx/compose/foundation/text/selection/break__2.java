package androidx.compose.foundation.text.selection;

/**
 * Single-method contract that turns a const__2 and an int offset into a long.
 */
public interface break__2 {
    long if__4(const__2 info, int offset);
}
