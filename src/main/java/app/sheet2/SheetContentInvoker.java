/*
 * Captures the arguments of a composable call so it can be replayed later as a two-argument lambda
 * that takes the composer. The type field picks the target: 0 and 1 both call
 * SheetDialogs.showSheet, and any other value calls MiscUtilsKt.StyledLabel. The generic fields
 * model, subject, extra and content hold different objects depending on the constructor, and
 * invoke casts them back to match.
 */
package app.sheet2;

import com.valvotra.thesign.resources.Label;

import buttons.LoadingOnlyButtonStyle;
import composable.ComposableLambda;
import app.dialog2.DialogSlots;
import graphics.Transition;
import app.ui.helpers2.MiscUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import labels.LabelStyle;
import ui.Modifier;

public final class SheetContentInvoker implements Function2 {
    /**
     * Selects the branch in invoke; the first constructor always sets 2, and the second takes it
     * from its last argument.
     */
    public final int type;
    public final Object model;
    public final Object subject;
    public final Object extra;
    public final Object content;
    public final Function0 action;
    public final Transition firstTransition;
    public final Transition secondTransition;
    public final boolean flag;
    /**
     * changed and defaults are forwarded to the target, except that changed is ORed with 1 and
     * passed through c0_2.F first.
     */
    public final int changed;
    public final int defaults;

    /**
     * Styled-label path: model, subject, extra and content receive the style, label, modifier and
     * label style, matching the casts in the default branch.
     */
    public SheetContentInvoker(LoadingOnlyButtonStyle loadingOnlyButtonStyle, Label label, Modifier modifier, LabelStyle labelStyle, Function0 function0, Transition transition, Transition transition2, boolean z, int i, int i2) {
        this.type = 2;
        this.model = loadingOnlyButtonStyle;
        this.subject = label;
        this.extra = modifier;
        this.content = labelStyle;
        this.action = function0;
        this.firstTransition = transition;
        this.secondTransition = transition2;
        this.flag = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sheet path: the dialog slots, sheet state, second callback and content lambda go into model,
     * subject, extra and content, and i3 must be 0 or 1 for invoke to cast them as this
     * constructor stored them.
     */
    public SheetContentInvoker(DialogSlots dialogSlots, SheetState sheetState, Function0 function0, Function0 function02, Transition transition, Transition transition2, boolean z, ComposableLambda composableLambda, int i, int i2, int i3) {
        this.type = i3;
        this.model = dialogSlots;
        this.subject = sheetState;
        this.action = function0;
        this.extra = function02;
        this.firstTransition = transition;
        this.secondTransition = transition2;
        this.flag = z;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i4 = this.type;
        int i5 = this.defaults;
        int i6 = this.changed;
        switch (i4) {
            case 0: {
                DialogSlots dialogSlots = (DialogSlots) this.model;
                SheetState sheetState = (SheetState) this.subject;
                Function0 function02 = (Function0) this.extra;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Number) obj2).intValue();
                int iF = androidx.compose.runtime.c0_2.F(i6 | 1);
                SheetDialogs.showSheet(dialogSlots, sheetState, this.action, function02, this.firstTransition, this.secondTransition, this.flag, composableLambda, composer, iF, i5);
                return Unit.INSTANCE;
            }
            // Identical to case 0, so both type values reach the same showSheet call.
            case 1: {
                DialogSlots dialogSlots2 = (DialogSlots) this.model;
                SheetState sheetState2 = (SheetState) this.subject;
                Function0 function04 = (Function0) this.extra;
                ComposableLambda composableLambda2 = (ComposableLambda) this.content;
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Number) obj2).intValue();
                int iF2 = androidx.compose.runtime.c0_2.F(i6 | 1);
                SheetDialogs.showSheet(dialogSlots2, sheetState2, this.action, function04, this.firstTransition, this.secondTransition, this.flag, composableLambda2, composer2, iF2, i5);
                return Unit.INSTANCE;
            }
            // Reached for type 2 and for any other value outside 0 and 1.
            default: {
                LoadingOnlyButtonStyle loadingOnlyButtonStyle = (LoadingOnlyButtonStyle) this.model;
                Label label = (Label) this.subject;
                Modifier modifier = (Modifier) this.extra;
                LabelStyle labelStyle = (LabelStyle) this.content;
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) obj;
                ((Number) obj2).intValue();
                int iF3 = androidx.compose.runtime.c0_2.F(i6 | 1);
                MiscUtilsKt.StyledLabel(loadingOnlyButtonStyle, label, modifier, labelStyle, this.action, this.firstTransition, this.secondTransition, this.flag, composer3, iF3, i5);
                return Unit.INSTANCE;
            }
        }
    }
}
