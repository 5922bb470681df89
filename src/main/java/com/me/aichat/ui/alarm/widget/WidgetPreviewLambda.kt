/*
 * Holds every AlarmWidget argument and calls AlarmWidget with them on the given Composer; the
 * file-level suppression lets the file reach Compose runtime members outside their normal
 * visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.me.aichat.ui.alarm.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.switch__2.updateChangedFlags
import androidx.compose.ui.Modifier
import screens.AlarmWidget

class WidgetPreviewLambda(
    val modifier: Modifier,
    val title: String,
    val subtitle: String,
    val contentDescription: String,
    val size: Int,
    val columns: Int,
    val content: (Int) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The flags come from the stored changed value with its lowest bit set, not from the
        // invoke argument.
        val protected = updateChangedFlags(this.changed or 0b0001)
        AlarmWidget(modifier, title, subtitle, contentDescription, size, columns, content, composer, protected)
    }
}
