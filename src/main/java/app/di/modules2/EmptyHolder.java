/*
 * Declares a final class with no fields, methods or behavior.
 */
package app.di.modules2;

public final class EmptyHolder {}
