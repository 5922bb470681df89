package graphics;

import androidx.compose.ui.unit.LayoutDirection;

import unit.Density;

/** A shape that gives the outline to draw for a size (packed width and height). */
public interface Shape {

  ColorUtils createOutline(long size, LayoutDirection layoutDirection, Density density);
}
