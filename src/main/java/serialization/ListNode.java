/*
 * JSON node that only passes its type and data to JsonNodeBase.
 */
package serialization;

import modules.JsonDataSource;

public final class ListNode extends JsonNodeBase {
    public ListNode(JsonNodeType type, JsonDataSource data) {
        super(type, data);
    }
}
