/*
 * Schedules invalidation with arguments 8, false and true, and the invalidator must also be a
 * FocusOwner or the cast throws.
 */
package focus;

public interface NodeInvalidator2 {

    static void invalidateFocusNode(NodeInvalidator2 invalidator) {
        Object owner = ((FocusOwner) invalidator);
        ((FocusOwner) owner).scheduleInvalidation(8, false, true);
    }
}
