/*
 * Immutable pair of a CueKey and an int index; EMPTY_KEY is one shared IndexedFunction built with
 * 13.
 */
package text.webvtt;

import app.functions.IndexedFunction;

public final class KeyedIndex {

    public static final IndexedFunction EMPTY_KEY = new IndexedFunction(13);
    public final CueKey key;
    public final int index;

    public KeyedIndex(CueKey key, int index) {
        this.key = key;
        this.index = index;
    }
}
