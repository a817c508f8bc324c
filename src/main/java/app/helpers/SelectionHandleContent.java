/*
 * Composable content for one selection handle. When composerImpl.O accepts the pass, it provides
 * textStyle under PlatformLocals.settings and, inside that scope, runs an AnimatedIconLambda for
 * the stored color, visibility, modifier and owner. That lambda is wrapped through
 * LambdaFactory.rememberLambda. Otherwise it calls R() and returns Unit without providing
 * anything.
 */
package app.helpers;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composition.LambdaFactory;
import h1.r_2;
import platform.PlatformLocals;
import platform.ViewSettings;
import app.helpers.l_2;

public final class SelectionHandleContent implements Function2 {
    public final l_2 owner;
    public final r_2 modifier;
    public final long color;
    public final ViewSettings textStyle;
    public final boolean visible;

    public SelectionHandleContent(ViewSettings textStyle, long color, boolean visible, r_2 modifier, l_2 owner) {
        this.textStyle = textStyle;
        this.color = color;
        this.visible = visible;
        this.modifier = modifier;
        this.owner = owner;
    }

    public final Object invoke(Object composerValue, Object changedValue) {
        o_2 composer = (o_2) composerValue;
        int intValue = ((Number) changedValue).intValue();
        // Only the low two bits matter: changed 2 or 6 give 2, so shouldExecute is false, while 0,
        // 1 or 3 make it true. Bit 0 is passed on separately as changedBit.
        boolean shouldExecute = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        v_2 composerImpl = (v_2) composer;
        if (composerImpl.O(changedBit, shouldExecute)) {
            w1_2 providedValue = PlatformLocals.settings.withValue(this.textStyle);
            r_2 modifier = this.modifier;
            l_2 owner = this.owner;
            long color = this.color;
            boolean visible = this.visible;
            c0_2.a(providedValue, LambdaFactory.rememberLambda(1260045569, composerImpl, new AnimatedIconLambda(color, visible, modifier, owner)), composerImpl, 56);
        } else {
            composerImpl.R();
        }
        return Unit.INSTANCE;
    }
}
