/*
 * Joins ShapeStyle and DimensionStyle, so an implementer supplies corner radius, stroke color,
 * scale and widths.
 */
package ui.components;

public interface FullStyle extends ShapeStyle, DimensionStyle {}
