/*
 * Zero-argument function whose result depends on the index fixed when it is built. Some indices
 * return Unit, some return a static b value from a serialization class, one returns Boolean.TRUE
 * and one returns the Integer 100000. Others wrap a newly built screen state in k1_2.b. Any index
 * outside 0 to 16, including negative values, falls through to the default branch.
 */
package app.map.ui;

import ij0.k1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import serialization.c0_2;
import serialization.s_2;
import serialization.v_2;
import serialization.z_2;
import serialization.g_2;

import wf0.e0_2;

import app.filters.FiltersScreenState;
import app.address.AddressSelection;
import instore.InstorePointsScreenState;

public final class SwitchFunction implements Function0 {
    public final int index;

    public SwitchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return c0_2.b;
            case 2:
                return v_2.b;
            case 3:
                return s_2.b;
            case 4:
                return z_2.b;
            case 5:
                return g_2.b;
            case 6:
                {
                    float value = w.c0_2.a;
                    return Boolean.TRUE;
                }
            case 7:
                return Unit.INSTANCE;
            case 8:
                // The test (0xe & 2) works out as 14 & 2 = 2, which is never 0, so the second
                // argument is always e0_2.a; each call builds a new state object.
                return k1_2.b(new FiltersScreenState(null, (0xe & 2) != 0 ? e0_2.a : null, null, false));
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Returned as a boxed Integer, because invoke returns Object.
                return 100000;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return k1_2.b(new AddressSelection(false));
            default:
                // As with cases 8 and 16, each call creates a new state and a new wrapper; nothing
                // is cached between calls.
                return k1_2.b(new InstorePointsScreenState(e0_2.a));
        }
    }
}
