/*
 * SourceKey that carries a single int index, fixed at construction.
 */
package source;

import keys.SourceKey;

public final class IndexKey extends SourceKey {
    public final int index;

    public IndexKey(int index) {
        super();
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
