/*
 * A modifier capability that accepts FocusStateListener instances through one add method.
 */
package focus;

import nodes.ModifierCapability;

public interface FocusListenerRegistry extends ModifierCapability {
    void addFocusListener(FocusStateListener listener);
}
