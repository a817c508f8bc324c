/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.notifications;

public abstract class PlaceholderMarker {}
