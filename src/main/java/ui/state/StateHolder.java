/*
 * Keeps one shared l3_2 created with a ValueFactory(9).
 */
package ui.state;

import androidx.compose.runtime.l3_2;

import shared.ValueFactory;

public abstract class StateHolder {
    public static final l3_2 sharedState = new l3_2(new ValueFactory(9));
}
