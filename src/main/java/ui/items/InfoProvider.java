/*
 * Provides one TrailingContent value through info(), adding nothing else.
 */
package ui.items;

import listitem.TrailingContent;

public interface InfoProvider {
    TrailingContent info();
}
