/*
 * A view over the range [start, start + length) of a persistent list. Each index is shifted by
 * start and forwarded to the source, so get reads the source element at that position.
 */
package app.collections;

import java.util.List;

import app.lists.BaseList;
import app.persistent.BasePersistentList;
import app.util8.AppUtilKt;

public final class ListSubRange extends BaseList {
    public final int length;
    public final BasePersistentList source;
    public final int start;

    public ListSubRange(BasePersistentList basePersistentList, int i, int i2) {
        super(0);
        this.source = basePersistentList;
        this.start = i;
        // The range is checked against the source's size before length is derived. For example,
        // (2, 5) on a 10-element source gives length 3, and get(0) reads source index 2.
        AppUtilKt.checkRangeBounds(i, i2, basePersistentList.size());
        this.length = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        AppUtilKt.checkElementIndex(i, this.length);
        // The index is checked against this view's length, not the source's size, so a view cannot
        // reach past its own end.
        return this.source.get(this.start + i);
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        int i3 = this.length;
        AppUtilKt.checkRangeBounds(i, i2, i3);
        int i4 = this.start;
        // Nested ranges are rebased onto the same source rather than wrapping this view. With
        // start 3, subList(1, 4) becomes source range 4 to 7.
        return new ListSubRange(this.source, i + i4, i4 + i2);
    }
}
