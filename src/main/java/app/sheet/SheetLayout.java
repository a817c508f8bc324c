/*
 * Getter-only contract for a sheet's title, duration, time in milliseconds, offset, size and text
 * metrics, icon factory and v0_2 font family.
 */
package app.sheet;

import app.ui.text.TextStyleFactory;

import r2.v0_2;

public interface SheetLayout {

    String getTitle();

    long getDuration();

    long getTimeMillis();

    float getHeight();

    float getMaxWidth();

    float getWeight();

    long getOffset();

    TextStyleFactory getIcon();

    v0_2 getFontFamily();

    float getLineHeight();

    float getLetterSpacing();

}
