/*
 * A Set that also carries the MappedMarker type, and adds no members.
 */
package app.collections;

import app.markers.MappedMarker;

import java.util.Collection;
import java.util.Set;

public interface PersistentSet extends Set, Collection, MappedMarker {
}
