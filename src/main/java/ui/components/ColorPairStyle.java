/*
 * Adds primary and secondary colors, held as long values, to ColorStyle.
 */
package ui.components;

public interface ColorPairStyle extends ColorStyle {

  long getPrimaryColor();

  long getSecondaryColor();
}
