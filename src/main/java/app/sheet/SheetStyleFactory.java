/*
 * Builds either a TextStyle or a SheetStyle overlay from the passed composer.
 */
package app.sheet;

import androidx.compose.runtime.o_2;

import app.ui.text.TextStyle;

public interface SheetStyleFactory {
    TextStyle createStyle(o_2 composer);
    SheetStyle createOverlay(o_2 composer);
}
