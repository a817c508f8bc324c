/*
 * Declares an empty abstract base type with no members, usable only through subclasses.
 */
package app.telmevel;

public abstract class TelmeVelIntent {
}
