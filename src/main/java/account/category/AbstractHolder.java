/*
 * Declares an empty abstract base type with no fields or methods.
 */
package account.category;

public abstract class AbstractHolder {}
