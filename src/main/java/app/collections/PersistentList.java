/*
 * Declares a list type whose six update operations each return a PersistentList. It also has a
 * builder() that returns a MutableListBuilder.
 */
package app.collections;

import app.dispatch4.UpdateUserAddressContinuation;
import app.markers.MappedMarker;
import app.persistent.MutableListBuilder;

import java.util.Collection;
import java.util.List;

public interface PersistentList extends List, Collection, MappedMarker {
    PersistentList append(Object obj);

    PersistentList appendAll(Collection collection);

    MutableListBuilder builder();

    PersistentList insertAt(int i, Object obj);

    PersistentList removeWhere(UpdateUserAddressContinuation updateUserAddressContinuation);

    PersistentList replaceAt(int i, Object obj);

    PersistentList withoutIndex(int i);
}
