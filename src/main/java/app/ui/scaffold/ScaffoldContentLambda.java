/*
 * Captures every argument of a ScaffoldContentHost.content call so the call can be replayed later
 * as a two-argument callback. invoke takes a composer and an int, ignores the int, and repeats the
 * call with the stored values and the given composer.
 */
package app.ui.scaffold;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import lambdas.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.ScaffoldContentHost;

import options.ScaffoldOptions;

public final class ScaffoldContentLambda implements Function2 {

    public final ScaffoldContentHost host;

    public final long color;

    public final ScaffoldOptions options;

    public final boolean enabled;

    public final Function2 content;

    public final ComposableContent body;

    /**
     * Change bits from the original call; the low bit is forced on when replaying.
     */
    public final int changed;

    public final int defaultFlags;

    public ScaffoldContentLambda(ScaffoldContentHost scaffoldContentHost, long j, ScaffoldOptions scaffoldOptions, boolean z, Function2 function2, ComposableContent composableContent, int i, int i2) {
        this.host = scaffoldContentHost;
        this.color = j;
        this.options = scaffoldOptions;
        this.enabled = z;
        this.content = function2;
        this.body = composableContent;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a composer, or the cast throws.
        o_2 composer = (o_2) obj;
        ((Integer) obj2).intValue();
        // changed has its low bit set before going through c0_2.F, so for example 6 becomes 7;
        // defaultFlags passes through unchanged.
        ScaffoldContentHost.content(this.host, this.color, this.options, this.enabled, this.content, this.body, composer, c0_2.F(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
