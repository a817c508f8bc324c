/*
 * Abstract and without members, it can only be used as a type or extended.
 */
package app.storedetails3;

public abstract class Placeholder {
}
