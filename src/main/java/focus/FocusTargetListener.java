/*
 * A modifier capability that is told about a FocusTarget through one callback.
 */
package focus;

import nodes.ModifierCapability;

public interface FocusTargetListener extends ModifierCapability {
    void onFocusTarget(FocusTarget focusTargetModifierNode);
}
