/*
 * Holds one mutable state flow, created with a null initial value.
 */
package app.sync;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class StateHolder {
    public final MutableStateFlow state = StateFlowFactory.create(null);
}
