/*
 * Holds every argument of an AddressFormSceneKt.AddressFormContent call so that the call can be
 * made again through this Function2, which takes a composer and an Integer. On each invoke the
 * Integer is only unboxed. Bit 0 of the stored changed value is set and the result is passed
 * through c0_2.F. AddressFormContent is then called with the same state, callback, map, index,
 * field, text and defaults as before.
 */
package addressform.ui;

import addressform.state.AddressField;
import addressform.state.AddressFormComponentState;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContent implements Function2<o_2, Integer, Unit> {

    public final int variant;
    public final AddressFormComponentState state;
    public final Function1 onCall;
    public final Map fieldValues;
    public final int selectedIndex;
    public final AddressField focusedField;
    public final String text;
    public final int changed;
    public final int defaults;

    public FormContent(AddressFormComponentState state, Function1 onCall, Map fieldValues, int selectedIndex, AddressField focusedField, String text, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.onCall = onCall;
        this.fieldValues = fieldValues;
        this.selectedIndex = selectedIndex;
        this.focusedField = focusedField;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(o_2 composer, Integer num) {
        // Both branches run the same code, so variant does not change what invoke does; any value
        // other than 0 takes the default branch.
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException if num is null; the value is otherwise
                // unused.
                num.intValue();
                // OR-ing in 1 forces bit 0 on before c0_2.F: a stored changed of 6 becomes 7, and
                // an odd value such as 7 stays 7.
                int updatedChanged = c0_2.F(this.changed | 1);
                AddressFormSceneKt.AddressFormContent(this.state, this.onCall, this.fieldValues, this.selectedIndex, this.focusedField, this.text, composer, updatedChanged, this.defaults);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int updatedChanged2 = c0_2.F(this.changed | 1);
                AddressFormSceneKt.AddressFormContent(this.state, this.onCall, this.fieldValues, this.selectedIndex, this.focusedField, this.text, composer, updatedChanged2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
