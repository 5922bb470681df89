/*
 * Draws one split-flap digit whose flip is driven by flipProgress running from 0 to 1. The upper
 * half shows the old digit's top, with the new top folding over it during the first half of the
 * progress. The lower half shows the new digit's bottom, with the old bottom folding away during
 * the second half. The two halves are stacked in a column.
 */
package app.valvarex

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.me.aichat.common.view.countdown.valvarex.FlapPosition
import app.core.AlignmentPresets

/**
 * Full height of a resting half flap; the moving flaps are scaled down from this value.
 */
const val flapDepth = 2f

@Composable
fun FlipDigit(
    currentValue: String,
    previousValue: String,
    flipProgress: Float
) {
    Box(contentAlignment = AlignmentPresets.outerAlignment) {
        Column(modifier = Modifier.align(AlignmentPresets.outerAlignment)) {
            // Later children of a Box draw above earlier ones, so the moving flap covers the
            // static half beneath it.
            Box(contentAlignment = AlignmentPresets.flapAlignment) {
                // 顶层：原数字上半部分
                FlapDigit(
                    digit = previousValue,
                    position = FlapPosition.TOP,
                    height = flapDepth
                )

                // 前半程：上半片向下翻折
                if (flipProgress < 0.5f) {
                    // fold rises from 0 to 1 as progress goes from 0 to 0.5. At progress 0.25 it
                    // is 0.5, which gives height 1 and a -45 degree tilt about the flap's bottom
                    // edge.
                    val fold = flipProgress * 2f
                    FlapDigit(
                        digit = currentValue,
                        position = FlapPosition.TOP,
                        height = flapDepth * fold,
                        modifier = Modifier.graphicsLayer(
                            rotationX = fold * -90f,
                            transformOrigin = TransformOrigin(0.5f, 1f)
                        )
                    )
                }
            }

            // Leaves a 1 dp seam between the upper and lower halves.
            Spacer(modifier = Modifier.height(1.dp))

            Box(contentAlignment = AlignmentPresets.flapAlignment) {
                // 底层：新数字下半部分
                FlapDigit(
                    digit = currentValue,
                    position = FlapPosition.BOTTOM,
                    height = flapDepth
                )

                // 后半程：下半片展开
                if (flipProgress >= 0.5f) {
                    // fold falls from 1 to 0 as progress goes from 0.5 to 1. At progress 0.75 it
                    // is 0.5, which gives height 1 and a 45 degree tilt about the top edge, and at
                    // progress 1 the flap has zero height.
                    val fold = (1f - flipProgress) * 2f
                    FlapDigit(
                        digit = previousValue,
                        position = FlapPosition.BOTTOM,
                        height = flapDepth * fold,
                        modifier = Modifier.graphicsLayer(
                            rotationX = fold * 90f,
                            transformOrigin = TransformOrigin(0.5f, 0f)
                        )
                    )
                }
            }
        }
    }
}
