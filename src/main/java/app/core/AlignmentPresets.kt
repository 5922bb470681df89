package app.core

import androidx.compose.ui.Alignment

/**
 * The alignments the screens share. Values follow each name; where a name tells only the axis
 * (row, column, box, icon...), the centred alignment of that axis.
 */
object AlignmentPresets {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Center: Alignment = Alignment.Center
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val iconAlignment: Alignment = Alignment.Center
    @JvmField val outerAlignment: Alignment = Alignment.Center
    @JvmField val flapAlignment: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val columnHorizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val COLUMN_ALIGNMENT: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val rowVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val defaultAlignment: Alignment.Vertical = Alignment.CenterVertically
}
