/*
 * Attaches an indication to a modifier. A null indication returns the receiver unchanged, and a
 * non-null one appends an IndicationModifierElement bound to the given interaction source.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.h0_2;
import androidx.datastore.preferences.protobuf.p1_2;

import app.callbacks.IndicationComposable;
import app.checkbox.compose.DefinitionSupplier;

import behavior.Indication;

import interaction.InteractionSource;

import ui.Modifier;

public abstract class d_2 {
    /**
     * Shared static instance, created once when the class loads, from a DefinitionSupplier built
     * with 3.
     */
    public static final h0_2 a = new h0_2(new DefinitionSupplier(3));

    public static final Modifier a(Modifier $this$indication, InteractionSource interactionSource, Indication indication) {
        if (indication == null) {
            return $this$indication;
        }
        if (indication instanceof Indication) {
            return $this$indication.then(new IndicationModifierElement((Indication) indication, interactionSource));
        }
        return p1_2.A($this$indication, new IndicationComposable(indication, interactionSource));
    }
}
