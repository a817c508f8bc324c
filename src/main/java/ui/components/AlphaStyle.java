/*
 * Extends ColorStyle with one extra float, read through getElevation().
 */
package ui.components;

public interface AlphaStyle extends ColorStyle {

    float getElevation();
}
