/*
 * Adds no members, so implementations only need ScreenStyle's four getters.
 */
package app.ui.components;

public interface ConfigVariant extends ScreenStyle {
}
