package shimmer

import android.content.res.TypedArray
import builder.ShimmerBuilderBase
import com.me.aichat.R

/**
 * Kind 0 builds an alpha shimmer (the highlight scales the children's alpha); kind 1 a coloured one
 * (the highlight paints over the children) that also reads the base and highlight colours.
 */
class ShimmerBuilder(val kind: Int) : ShimmerBuilderBase() {
    init {
        config.alphaShimmer = kind == 0
    }

    override fun fromTypedArray(a: TypedArray): ShimmerBuilderBase {
        super.fromTypedArray(a)
        if (kind == 1) {
            if (a.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_color)) {
                val color = a.getColor(R.styleable.ShimmerFrameLayout_shimmer_base_color, config.baseColor)
                config.baseColor = (config.baseColor and 0xff000000.toInt()) or (color and 0x00ffffff)
            }
            config.highlightColor = a.getColor(R.styleable.ShimmerFrameLayout_shimmer_highlight_color, config.highlightColor)
        }
        return this
    }
}
