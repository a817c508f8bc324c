/*
 * Declares an empty final class with no members.
 */
package provider.core;

public final class ProviderFactory {
}
