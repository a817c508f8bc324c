/*
 * Holds a count and two flag ints and, on each invoke, forwards them to SkeletonRowList together
 * with the composer; the incoming int is ignored.
 */
package compose.wrappers;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.cart.ui2.SettingsListComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable function that calls SkeletonRowList with specified parameters
 */
public final class ContentWrapper implements Function2 {
    public final int count;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentWrapper(int count, int changedFlags, int defaultFlags) {
        this.count = count;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changedFlags gets bit 0 set before c0_2.F, so for example 2 becomes 3, while
        // defaultFlags passes through unchanged.
        SettingsListComposables.SkeletonRowList(this.count, (o_2) obj, c0_2.F(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
