/*
 * A singleton whose sheetState casts the composer to v_2 and builds a SheetState with argument 0
 * between an X call and a q(false) call.
 */
package app.ui.sheet;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.auth.SheetState;

public final class SheetStateProvider {
    public static final SheetStateProvider INSTANCE = new SheetStateProvider();

    public final SheetState sheetState(o_2 composer) {
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-731862744);
        // A new instance on every call, so two callers never receive the same object from here.
        SheetState state = new SheetState(0);
        composerImpl.q(false);
        return state;
    }
}
