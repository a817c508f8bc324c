/*
 * Style contract that exposes LayoutMetrics, a long duration and two TextStyle values.
 */
package app.style;

import app.text.TextStyle;

public interface ItemStyle {

    LayoutMetrics getSpec();

    long getDuration();

    TextStyle getIcon();

    TextStyle getMargin();
}
