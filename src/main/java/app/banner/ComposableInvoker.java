/*
 * Captures every argument of one BannerKt.Banner call so the call can be replayed later with a new
 * composer. The constructor stores the scope, state, eight lambdas and two flag words as given.
 * invoke casts its first argument to o_2, passes the stored values back into Banner and returns
 * Unit.
 */
package app.banner;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final Function0 actions;
    public final Function0 background;
    public final BannerState state;
    public final Function0 overlay;
    public final Function1 onChange;
    public final Function0 content;
    public final Function0 extra;
    public final Function0 footer;
    public final Function0 header;
    public final ThemeScope scope;
    public final int flags;
    public final int modifierFlags;


    public ComposableInvoker(ThemeScope scope, BannerState state, Function0 content, Function1 onChange, Function0 header, Function0 footer, Function0 actions, Function0 overlay, Function0 background, Function0 extra, int flags, int modifierFlags) {
        this.scope = scope;
        this.state = state;
        this.content = content;
        this.onChange = onChange;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.overlay = overlay;
        this.background = background;
        this.extra = extra;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        o_2 composer = (o_2) composerArg;
        // Sets the low bit on a local copy, so the stored field stays as it was and each replay
        // starts from the same value; for example, flags 6 becomes 7 here.
        int updatedFlags = this.flags | 1;
        int changedFlags = c0_2.F(updatedFlags);
        int changedModifierFlags = c0_2.F(this.modifierFlags);

        BannerKt.Banner(this.scope, this.state, content, this.onChange, this.header, this.footer, this.actions, this.overlay, this.background, this.extra, composer, changedFlags, changedModifierFlags);
        return Unit.INSTANCE;
    }



}
