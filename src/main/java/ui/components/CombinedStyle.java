/*
 * Joins AlphaStyle and ColorPairStyle and declares nothing new of its own.
 */
package ui.components;

public interface CombinedStyle extends AlphaStyle, ColorPairStyle {}
