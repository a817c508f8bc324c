/*
 * Joins AlphaStyle and DimensionStyle, so an implementer supplies elevation, scale and both width
 * bounds.
 */
package ui.components;

public interface ExtendedTextStyle extends AlphaStyle, DimensionStyle {}
