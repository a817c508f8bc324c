/*
 * JSON node that only passes its type and data to JsonNodeBase.
 */
package serialization;

import modules.JsonDataSource;

public final class ObjectNode extends JsonNodeBase {
    public ObjectNode(JsonNodeType type, JsonDataSource data) {
        super(type, data);
    }
}
