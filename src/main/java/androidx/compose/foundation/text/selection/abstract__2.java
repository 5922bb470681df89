package androidx.compose.foundation.text.selection;

import androidx.compose.ui.text.style.ResolvedTextDirection;

import textlayout.MultiParagraph;
import textlayout.TextLayoutResult;

public abstract class abstract__2 {
    /**
     * Empty text always uses the paragraph direction.
     */
    public static final ResolvedTextDirection if__4(TextLayoutResult layoutResult, int offset) {
        if (layoutResult.layoutInput.text.length() != 0) {
            MultiParagraph paragraph = layoutResult.multiParagraph;
            int line = paragraph.getLineForOffset(offset);
            // An offset sharing its line with a neighbouring offset takes the run direction
            if (offset != 0 && line == paragraph.getLineForOffset(offset - 1)
                    || offset != layoutResult.layoutInput.text.text.length()
                    && line == paragraph.getLineForOffset(offset + 1)) {
                return layoutResult.getBidiRunDirection(offset);
            }
        }
        return layoutResult.getParagraphDirection(offset);
    }
}
