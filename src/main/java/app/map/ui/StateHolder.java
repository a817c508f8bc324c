/*
 * Holds two state objects, each created by c0_2.y with a null initial value, and shared by whoever
 * receives this holder.
 */
package app.map.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;

public final class StateHolder {
    public final g1_2 primaryState;
    public final g1_2 secondaryState;

    public StateHolder() {
        this.primaryState = c0_2.y(null);
        this.secondaryState = c0_2.y(null);
    }
}
