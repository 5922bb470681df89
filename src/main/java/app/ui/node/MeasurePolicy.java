/*
 * Node contract whose four intrinsic-size defaults all reuse measure. Each default wraps
 * layoutScope and its layout direction in a ScopeAdapter. It builds an IntrinsicRequest naming Min
 * or Max and Width or Height, packs a constraint with SizePacker.pack, and reads one side of the
 * MeasureResult. Implementers therefore only need measure to get intrinsic sizes.
 */
package app.ui.node;

import app.dispatch.IntrinsicRequest;
import app.dispatch.MeasureResult;
import app.dispatch.MeasureScope;
import app.dispatch.ScopeAdapter;
import app.dispatch.TextStyleConfig;
import app.ui.measure.SizePacker;

public interface MeasurePolicy extends KeyListener {
    MeasureResult measure(final MeasureScope p0, final TextStyleConfig p1, final long p2);

    default int minIntrinsicWidth(final LayoutScope layoutScope, final TextStyleConfig textStyleConfig, final int n) {
        // Width queries pass n as the second pack argument and return getWidth. The height
        // variants below pass n first with a different third argument and return getHeight.
        return this.measure(new ScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new IntrinsicRequest(textStyleConfig, IntrinsicMode.Min, IntrinsicDimension.Width, 2), SizePacker.pack(0, n, 7)).getWidth();
    }

    default int minIntrinsicHeight(final LayoutScope layoutScope, final TextStyleConfig textStyleConfig, final int n) {
        return this.measure(new ScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new IntrinsicRequest(textStyleConfig, IntrinsicMode.Min, IntrinsicDimension.Height, 2), SizePacker.pack(n, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(final LayoutScope layoutScope, final TextStyleConfig textStyleConfig, final int n) {
        return this.measure(new ScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new IntrinsicRequest(textStyleConfig, IntrinsicMode.Max, IntrinsicDimension.Width, 2), SizePacker.pack(0, n, 7)).getWidth();
    }

    default int maxIntrinsicHeight(final LayoutScope layoutScope, final TextStyleConfig textStyleConfig, final int n) {
        return this.measure(new ScopeAdapter(layoutScope, layoutScope.getLayoutDirection()), new IntrinsicRequest(textStyleConfig, IntrinsicMode.Max, IntrinsicDimension.Height, 2), SizePacker.pack(n, 0, 13)).getHeight();
    }
}
