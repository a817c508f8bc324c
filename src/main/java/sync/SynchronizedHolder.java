/*
 * Wraps an EntryMap whose clear runs while holding this object's monitor, so it cannot overlap
 * other code synchronized on the same holder.
 */
package sync;

import collection.EntryMap;

import kotlin.Unit;

public final class SynchronizedHolder {
    public final EntryMap store = new EntryMap();

    public final void clear() {
        synchronized (this) {
            this.store.clear();
            Unit unit = Unit.INSTANCE;
        }
    }
}
