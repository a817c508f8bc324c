/*
 * Declares an empty final class with no fields or methods.
 */
package app.bff.config;

public final class Placeholder {
}
