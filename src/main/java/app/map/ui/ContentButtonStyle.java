/*
 * Captures seventeen values and, each time it is invoked with a composer and an int, passes them
 * unchanged to GetPaymentStatusContinuation.render together with that composer and a flag value.
 * The constructor only stores what it is given, and all the behaviour sits in invoke. Each call
 * re-renders with the same captured values and returns Unit.INSTANCE. The field order matches the
 * order of render's parameters, and invoke depends on that match.
 */
package app.map.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.map.mode.MapMode;
import app.map.model.MapData;

import h1.r_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentButtonStyle implements Function2 {
    public final ArrayList arrayList;
    public final t0.g_2 state;
    public final StateHolder stateHolder;
    public final MapMode mapMode;
    public final MapData currentPosition;
    public final Function1 selectedMapMode;
    public final Function0 focusRequester;
    public final r_2 trackerState;
    public final Function0 onGesture;
    public final Function1 active;
    public final float painter;
    public final int markers;
    public final float routeState;
    public final float items;
    public final boolean onCancel;
    public final boolean durationMillis;
    public final Function1 onEnd;

    /**
     * Arguments arrive in the order that invoke later forwards to render; the trailing int is not
     * kept in any field.
     */
    public ContentButtonStyle(ArrayList arrayList, t0.g_2 state, StateHolder stateHolder,
                              MapMode mapMode, MapData currentPosition, Function1 selectedMapMode,
                              Function0 focusRequester, r_2 trackerState,
                              Function0 onGesture, Function1 active,
                              float painter, int markers, float routeState, float items,
                              boolean onCancel, boolean durationMillis, Function1 onEnd, int i) {
        this.arrayList = arrayList;
        this.state = state;
        this.stateHolder = stateHolder;
        this.mapMode = mapMode;
        this.currentPosition = currentPosition;
        this.selectedMapMode = selectedMapMode;
        this.focusRequester = focusRequester;
        this.trackerState = trackerState;
        this.onGesture = onGesture;
        this.active = active;
        this.painter = painter;
        this.markers = markers;
        this.routeState = routeState;
        this.items = items;
        this.onCancel = onCancel;
        this.durationMillis = durationMillis;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be an o_2 composer; any other type fails here with a
        // ClassCastException.
        o_2 composer = (o_2) first;
        ((Integer) second).intValue();
        // The flags passed to render come from c0_2.F applied to the constant 4097, not from the
        // second argument, so every call passes the same flags.
        int updatedFlags = c0_2.F(4097);
        // Captured fields go first in declaration order, followed by the composer and then the
        // flags.
        GetPaymentStatusContinuation.render(this.arrayList, this.state, this.stateHolder, this.mapMode, this.currentPosition, this.selectedMapMode, this.focusRequester, this.trackerState, this.onGesture, this.active, this.painter, this.markers, this.routeState, this.items, this.onCancel, this.durationMillis, this.onEnd, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
