/*
 * Declares a single accessor, getSource, returning a sources.AddGiftCardContinuation.
 */
package app.ui.theme3;

public interface ThemeSource {
    sources.AddGiftCardContinuation getSource();
}
