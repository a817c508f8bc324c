/*
 * Modifier transform for a selection handle. It reads handleColor from the HandleColors under
 * HandleColorLocals.current, then attaches a SelectionDrawLambda for that colour, onClick and
 * enabled through a_2.b. The lambda kept from composerImpl.L() is reused unless one of those three
 * inputs changed or L() returned n_2.a. Only then is a new one built and passed to i0.
 */
package app.helpers;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;
import androidx.compose.ui.draw.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import h1.r_2;
import lambdas.ComposeLambdaFunction;

public final class ModifierFactory implements ComposeLambdaFunction {
    public final boolean enabled;
    public final Function0 onClick;

    public ModifierFactory(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    public final Object invoke(Object modifierValue, Object composerValue, Object changedValue) {
        r_2 modifier = (r_2) modifierValue;
        o_2 composer = (o_2) composerValue;
        ((Number) changedValue).intValue();
        v_2 composerImpl = (v_2) composer;
        composerImpl.X(-196777734);
        long color = ((HandleColors) composerImpl.k(HandleColorLocals.current)).handleColor;
        // Bitwise | makes f, g and h each run on every pass instead of stopping at the first true
        // result.
        boolean changed = composerImpl.f(color) | composerImpl.g(this.onClick) | composerImpl.h(this.enabled);
        Object cached = composerImpl.L();
        if (changed || cached == n_2.a) {
            cached = new SelectionDrawLambda(color, this.onClick, this.enabled);
            composerImpl.i0(cached);
        }
        r_2 result = a_2.b(modifier, (Function1) cached);
        composerImpl.q(false);
        return result;
    }
}
