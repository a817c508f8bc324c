/*
 * Composed-modifier body that a_2.c builds when it has an indication but no interaction source. It
 * keeps one interaction source in the composer's remembered slot, creating it only when none is
 * stored yet. It then returns an indication modifier from d_2 followed by a ClickableElement that
 * both use that same source.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import app.buttons.layout.ButtonLayoutUtils;

import behavior.Indication;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.ComposeLambdaFunction;

import semantics.Role;

import ui.Modifier;
import ui.ModifierCompanion;

public final class b_2 implements ComposeLambdaFunction {
    /**
     * The fields hold the indication, enabled flag, role and click callback, in the order a_2.c
     * passes them to the constructor.
     */
    public final Indication a;
    public final boolean b;
    public final Role c;
    public final Function0 d;

    public b_2(Indication a, boolean b, Role c, Function0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final Object invoke(Object composed, Object $composer, Object it) {
        Modifier modifier = (Modifier) composed;
        o_2 composer = (o_2) $composer;
        ((Number) it).intValue();
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-1525724089);
        Object remembered = composerImpl.L();
        // creates an interaction source when none has been remembered yet
        InteractionSource interactionSource = (InteractionSource) (remembered == androidx.compose.runtime.n_2.a ? ButtonLayoutUtils.createStateHolder(composerImpl) : remembered);
        Modifier indicated = d_2.a(ModifierCompanion.INSTANCE, interactionSource, this.a);
        // The clickable element gets the same interaction source instance as the indication
        // modifier, but a null indication of its own.
        Modifier result = indicated.then(new ClickableElement(interactionSource, null, false, this.b, null, this.c, this.d));
        composerImpl.q(false);
        return result;
    }
}
