/*
 * Adds a float corner radius and a long stroke color to ColorStyle.
 */
package ui.components;

public interface ShapeStyle extends ColorStyle {

  float getCornerRadius();

  long getStrokeColor();
}
