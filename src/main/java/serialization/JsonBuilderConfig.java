/*
 * Mutable settings for building a JSON format, covering leniency, unknown keys, special floats,
 * discriminators, naming, pretty printing and a serializers module.
 */
package serialization;

import modules.JsonDataSource;

public final class JsonBuilderConfig {

    public boolean isLenient;

    public boolean ignoreUnknownKeys;

    public boolean allowSpecialFloats;

    public String classDiscriminator;

    public String discriminatorName;

    public NamingStrategy namingStrategy;

    public boolean prettyPrint;

    public JsonDataSource serializersModule;
}
