/*
 * Holds a spacing composable until it is called. invoke passes spacing, the flags, the composer
 * and content to CmsStateFactory: to VerticalSpacing when variant is 0, and to HorizontalSpacing
 * otherwise. The flags are the stored changedFlags OR 1, run through c0_2.F. The constructor takes
 * its arguments in the order (spacing, content, changedFlags, variant).
 */
package ui.compose;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import cms.CmsStateFactory;

import h1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {

    public final int variant;

    public final float spacing;
    public final r_2 content;
    public final int changedFlags;

    public ComposableInvoker(float spacing, r_2 content, int changedFlags, int variant) {
        this.variant = variant;

        this.spacing = spacing;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags;
        int variant = this.variant;
        o_2 currentComposer = (o_2) composer;
        ((Integer) changed).getClass();
        switch (variant) {
            case 0:
                updatedFlags = c0_2.F(this.changedFlags | 1);
                CmsStateFactory.VerticalSpacing(this.spacing, updatedFlags, currentComposer, this.content);
                return Unit.INSTANCE;
            // Every nonzero variant takes this branch, for example 1 or -3.
            default:
                updatedFlags = c0_2.F(this.changedFlags | 1);
                CmsStateFactory.HorizontalSpacing(this.spacing, updatedFlags, currentComposer, this.content);
                return Unit.INSTANCE;
        }

    }
}
