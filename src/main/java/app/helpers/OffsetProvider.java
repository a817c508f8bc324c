/*
 * Declares one lookup returning a packed long for a TextEditBuffer and an index.
 */
package app.helpers;

import text.edit.TextEditBuffer;

public interface OffsetProvider {
   long offsetFor(TextEditBuffer state, int index);
}
