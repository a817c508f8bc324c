/*
 * Read-only style contract: an Appearance plus four colors held as long values.
 */
package ui.components;

public interface ColorStyle {

  ui.theme.Appearance getAppearance();

  long getDisabledColor();

  long getContentColor();

  long getBackgroundColor();

  long getBorderColor();
}
