/*
 * Lays out a row of checkable tag pills that all share one width, taken from the widest tag
 * measured in a shared semibold 12sp style. RenderItems measures the tags, converts the largest
 * pixel width to dp, and passes that width and the style to RenderItem for each item. RenderItem
 * adds padding, animates the pill and text colors from the item's checked state, and forwards taps
 * to the click callback. That callback takes no argument, so every pill triggers the same action.
 */
package com.me.aichat.ui.alarm.widget

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.state.CheckableItem

@Composable
fun RenderItems(
    modifier: Modifier,
    items: List<CheckableItem>,
    onItemClick: () -> Unit,
) {
    // Remembered with no keys, so one style object is used both to measure the tags and to draw
    // every item, which keeps measured and drawn widths in step.
    val textStyle = remember {
        TextStyle(
            fontSize = 12.sp,
            lineHeight = 16.8.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }

    // Every item gets the width of the widest measured tag.
    val tags = items.map { it.tag }
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Keyed on the tag list, so tags are measured again only when the tags change; an empty list
    // makes maxOfOrNull return null, and the elvis fallback turns that into 0.
    val maxWidth = remember(tags) {
        tags.maxOfOrNull { textMeasurer.measure(AnnotatedString(it), textStyle).size.width } ?: 0
    }
    // The measurement is in pixels, so 84 px at density 2.0 becomes 42.dp.
    val itemWidth = with(density) { maxWidth.toDp() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // The index only fetches the item back from the list; each pill gets a bare Modifier, so
        // spacing comes from SpaceEvenly in the parent row.
        items.forEachIndexed { index, _ ->
            RenderItem(
                checkableItem = items[index],
                textStyle = textStyle,
                itemWidth = itemWidth,
                onClick = onItemClick,
                modifier = Modifier,
            )
        }
    }
}

@Composable
fun RenderItem(
    modifier: Modifier,
    checkableItem: CheckableItem,
    textStyle: TextStyle,
    itemWidth: Dp,
    padding: Dp = 4.dp,
    onClick: () -> Unit,
) {
    val itemEffect: () -> Unit = remember(checkableItem) {
        { checkableItem.isChecked() }
    }
    SideEffect(itemEffect)

    // Item width is the shared text width plus padding on both sides.
    val width by remember(itemWidth) {
        // With the default 4.dp padding, a shared width of 42.dp gives a 50.dp pill.
        derivedStateOf { itemWidth + padding * 2 }
    }

    // Both colors tween over 300 ms each time isChecked() flips; unchecked pills use the same
    // purple with low alpha.
    val animatedDrawColor by animateColorAsState(
        targetValue = if (checkableItem.isChecked()) Color(0xFF9A4DFF) else Color(0x1F9A4DFF),
        animationSpec = tween(durationMillis = 300),
    )
    val animatedCheckboxColor by animateColorAsState(
        targetValue = if (checkableItem.isChecked()) Color.White else Color(0xFF9B85F3),
        animationSpec = tween(durationMillis = 300),
    )

    val onItemClick: () -> Unit = remember {
        { onClick() }
    }

    // Clipping to CircleShape before drawing the background gives rounded pill ends, and the null
    // indication removes visual feedback on tap.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .width(width)
            .clip(CircleShape)
            .background(animatedDrawColor)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onItemClick),
    ) {

        Text(
            checkableItem.tag,
            modifier = Modifier,
            color = animatedCheckboxColor,
            textAlign = TextAlign.Center,
            style = textStyle,
        )
    }
}
