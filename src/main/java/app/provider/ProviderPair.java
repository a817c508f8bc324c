/*
 * Pairs an AppInitializer with a SecondaryProvider for callers that need both.
 */
package app.provider;

import app.api.converter.AppInitializer;

import app.support.SecondaryProvider;

public interface ProviderPair {

    AppInitializer primary();

    SecondaryProvider secondary();
}
