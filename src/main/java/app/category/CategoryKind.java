/*
 * Enumerates three kinds, SIMPLE, STATIC and CONSTRUCTOR, with no extra state.
 */
package app.category;

public enum CategoryKind {
    SIMPLE,
    STATIC,
    CONSTRUCTOR;
}
