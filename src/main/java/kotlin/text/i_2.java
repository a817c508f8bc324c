/*
 * Read-only list view over the groups exposed by b.a, built on IndexedList.
 */
package kotlin.text;

import collections.IndexedList;

public final class i_2 extends IndexedList {

    public final k_2 b;

    public i_2(k_2 matchResult) {
        super(0);
        this.b = matchResult;
    }

    @Override
    public final int getSize() {
        // The size is one more than groupCount, so a groupCount of 2 gives indices 0 to 2.
        return this.b.a.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only String queries reach the base search. Any other object, including null, yields
        // false here and -1 in indexOf and lastIndexOf.
        if (obj instanceof String) {
            return super.contains((String) obj);
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        String group = this.b.a.group(index);
        // A null group becomes an empty string, so get never returns null.
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof String) {
            return super.indexOf((String) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof String) {
            return super.lastIndexOf((String) obj);
        }
        return -1;
    }
}
