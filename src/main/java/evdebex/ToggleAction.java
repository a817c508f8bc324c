/*
 * Zero-argument action whose effect is chosen by index, holding a boolean and a one-argument
 * callback; the two constructors differ only in parameter order.
 */
package evdebex;

import app.presentation.GiftCardEditViewModel;
import app.ui.screens.ToggleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int index;
    public final boolean value;
    public final Function1 callback;

    public ToggleAction(Function1 function1, boolean bl, int n) {
        this.index = n;
        this.callback = function1;
        this.value = bl;
    }

    public ToggleAction(boolean bl, Function1 function1, int n) {
        this.index = n;
        this.value = bl;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 1 and 4 always call the callback with the negated value, so true sends false.
        // Index 2 sends GiftCardEditViewModel.INSTANCE, index 3 sends true and any other index
        // sends ToggleEvent.INSTANCE, each only when value is false.
        switch (this.index) {
            default: {
                if (!this.value) {
                    this.callback.invoke(ToggleEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                if (!this.value) {
                    this.callback.invoke(true);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (!this.value) {
                    this.callback.invoke(GiftCardEditViewModel.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 4:
            case 1:
            case 0: {
                this.callback.invoke(!this.value);
                return Unit.INSTANCE;
            }
        }
    }
}
