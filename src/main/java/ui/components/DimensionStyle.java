/*
 * Adds a float scale and integer minimum and maximum widths to ColorStyle.
 */
package ui.components;

public interface DimensionStyle extends ColorStyle {

  float getScale();

  int getMinWidth();

  int getMaxWidth();
}
