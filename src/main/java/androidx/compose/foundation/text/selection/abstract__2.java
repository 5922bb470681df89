/*
 * Picks the text direction used at a character offset of laid-out text. For non-empty text, an
 * offset that shares its line with the offset just before or just after it gets the direction of
 * its bidi run. Every other case falls back to the direction of the enclosing paragraph, including
 * empty text and an offset that sits alone on its line.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;

public abstract class abstract__2 {
    public static final ResolvedTextDirection if__4(TextLayoutResult layoutResult, int offset) {
        // Empty text skips the neighbour checks, because there is no run to ask about.
        if (layoutResult.getLayoutInput().getText().length() != 0) {
            MultiParagraph paragraph = layoutResult.getMultiParagraph();
            int line = paragraph.getLineForOffset(offset);
            // An offset sharing its line with a neighbouring offset takes the run direction
            if (offset != 0 && line == paragraph.getLineForOffset(offset - 1)
                    || offset != layoutResult.getLayoutInput().getText().getText().length()
                    && line == paragraph.getLineForOffset(offset + 1)) {
                return layoutResult.getBidiRunDirection(offset);
            }
        }
        // Reached for empty text or for an offset whose neighbours both lie on other lines.
        return layoutResult.getParagraphDirection(offset);
    }
}
