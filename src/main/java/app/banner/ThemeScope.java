/*
 * Declares read-only accessors for a theme's palette, text styles, motion, elevation, density,
 * content color, layout direction and insets. Several differently named getters share the
 * TextStyle return type.
 */
package app.banner;

import content.ContentColor;

import insets.Insets;

import motion.Motion;

import palette.Palette;

import app.sheet.SheetStyleFactory;

import app.di13.TextStyle;

public interface ThemeScope {
    Palette getPalette();
    TextStyle getTypography();
    TextStyle getShapes();
    TextStyle getSpacing();
    Motion getMotion();
    long getElevation();
    TextStyle getIcons();
    long getDensity();
    ContentColor getContentColor();
    SheetStyleFactory getLayoutDirection();
    Insets getInsets();
}
