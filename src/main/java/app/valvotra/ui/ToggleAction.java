/*
 * Flips a boolean state holder, then updates related holders from the new value. The flipped value
 * goes to onCheckedChange, label is set to the matching Label, and maxLines is set to null or 2.
 */
package app.valvotra.ui;

import androidx.compose.runtime.g1_2;

import com.valvotra.thesign.resources.Label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0<Unit> {
    public final g1_2 checked;
    public final Function1 onCheckedChange;
    public final g1_2 label;
    public final Label checkedLabel;
    public final Label uncheckedLabel;
    public final g1_2 maxLines;

    public ToggleAction(g1_2 checked, Function1 onCheckedChange, g1_2 label, Label checkedLabel, Label uncheckedLabel, g1_2 maxLines) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.label = label;
        this.checkedLabel = checkedLabel;
        this.uncheckedLabel = uncheckedLabel;
        this.maxLines = maxLines;
    }

    @Override
    public final Unit invoke() {
        Integer num = null;
        // Every step below reads the value after this flip: if checked was false, true is reported
        // and checkedLabel is shown.
        this.checked.setValue(!(Boolean) this.checked.getValue());
        this.onCheckedChange.invoke(this.checked.getValue());
        Label text = ((Boolean) this.checked.getValue()).booleanValue() ? this.checkedLabel : this.uncheckedLabel;
        this.label.setValue(text);
        // Unchecked stores 2 in maxLines; checked leaves num null, so null is stored.
        if (!((Boolean) this.checked.getValue()).booleanValue()) {
            num = 2;
        }
        this.maxLines.setValue(num);
        return Unit.INSTANCE;
    }
}
