/*
 * Draws a pill-shaped toggle with two options: a tinted rounded row holding one text per mode,
 * where the selected text is filled purple with white letters. The selection comes only from
 * checked. Each tap only calls its callback, so the caller must flip checked to move the
 * highlight.
 */
package modeswitch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.me.aichat.R

/** Two-way switch between the role and the model mode; [checked] selects the second. */
@Composable
fun ModeSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Row(modifier = Modifier.background(Color(0x149A4DFF), RoundedCornerShape(20.dp))) {
            // Role is highlighted when checked is false and model when it is true, so exactly one
            // option is selected.
            ModeOption(stringResource(R.string.role), !checked, onFirstClick)
            ModeOption(stringResource(R.string.model), checked, onSecondClick)
        }
    }
}

@Composable
private fun ModeOption(text: String, selected: Boolean, onClick: () -> Unit) {
    // The background comes before clickable and padding, so both the fill and the touch area cover
    // the padding.
    Text(
        text = text,
        modifier = Modifier
            .background(if (selected) Color(0xFF9A4DFF) else Color.Transparent, RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 6.dp),
        color = if (selected) Color.White else Color(0xFF9A4DFF),
    )
}
