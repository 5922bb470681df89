package app.compat;

/**
 * Marker annotation.
 */
public @interface MarkerAnnotation {
}
