/*
 * Interface supplying style, width, height, brush, several colors, minimum and maximum lines and a
 * nullable icon resource.
 */
package ui.state;

import o1.r_2;

import style.Style;

public interface StateSource {
    Style getStyle();

    long getWidth();

    long getHeight();

    r_2 getBrush();

    long getBackgroundColor();

    long getContentColor();

    long getBorderColor();

    int getMaxLines();

    long getDisabledColor();

    Integer getIconRes();

    int getMinLines();
}
