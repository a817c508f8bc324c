/*
 * Supplies a header spec, a long duration, a Decoration and an appearance spec.
 */
package app.ui.components;

import appearance.AppearanceSpec;

import styling.HeaderSpec;

import visual.Decoration;

public interface ScreenStyle {
    HeaderSpec getHeader();

    long getDurationMillis();

    Decoration getModifier();

    AppearanceSpec getStyle();
}
