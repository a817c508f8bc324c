/*
 * Builds an InsetsPaddingNode from one of three insets held by the InsetsHolder that
 * BannerStyle.current returns for the given composer. The kind set at construction picks which one
 * is used. Every branch makes the same calls on the composer, in the same order: X with the same
 * number, then g on the holder, then L, then i0 only when a new node is built, then q(false). The
 * node that L returned is reused unless g reports true for the holder or L returned n_2.a.
 */
package app.callbacks;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import functions.ComposeLambdaFunction;
import ui.Modifier;

import java.util.WeakHashMap;

public final class CacheProviderFunction implements ComposeLambdaFunction {
    /**
     * Chooses the insets: 0 takes primaryInsets, 1 takes secondaryInsets, and any other value
     * takes tertiaryInsets.
     */
    public final int kind;

    public CacheProviderFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composer, Object changed) {
        switch (this.kind) {
            case 0:

                Modifier modifier = (Modifier) modifierArg;

                // The composer must be a v_2 and changed must be a Number. If either cast fails,
                // ClassCastException is thrown before any composer call.
                v_2 composerImpl = (v_2) ((o_2) composer);

                ((Number) changed).intValue();

                composerImpl.X(359872873);

                // Reading this static field makes the JVM initialise InsetsHolder before
                // BannerStyle.current runs.
                WeakHashMap instances = InsetsHolder.instances;

                InsetsHolder holder = BannerStyle.current(composerImpl);

                boolean object = composerImpl.g(holder);

                Object it = composerImpl.L();

                // A new node is built only when g returned true for this holder or L returned
                // n_2.a. Otherwise the object from L is cast and returned as is.
                if (object || it == n_2.a) {
                    PlatformInsets insets = holder.primaryInsets;
                    it = new InsetsPaddingNode(insets);
                    composerImpl.i0(it);
                }

                InsetsPaddingNode cacheManager = (InsetsPaddingNode) it;
                composerImpl.q(false);
                return cacheManager;

            case 1:

                Modifier modifier0 = (Modifier) modifierArg;

                v_2 composerImpl0 = (v_2) ((o_2) composer);

                ((Number) changed).intValue();

                composerImpl0.X(359872873);

                WeakHashMap instances0 = InsetsHolder.instances;

                InsetsHolder holder0 = BannerStyle.current(composerImpl0);

                boolean object0 = composerImpl0.g(holder0);
                Object obj = composerImpl0.L();

                // Same rule as kind 0, but the node wraps secondaryInsets.
                if (object0 || obj == n_2.a) {
                    PlatformInsets insets0 = holder0.secondaryInsets;
                    obj = new InsetsPaddingNode(insets0);
                    composerImpl0.i0(obj);
                }

                InsetsPaddingNode map2 = (InsetsPaddingNode) obj;
                composerImpl0.q(false);
                return map2;

            default:

                Modifier displayMode = (Modifier) modifierArg;

                v_2 composer5 = (v_2) ((o_2) composer);

                ((Number) changed).intValue();

                v_2 composerImpl2 = composer5;

                composerImpl2.X(359872873);

                WeakHashMap instances2 = InsetsHolder.instances;

                InsetsHolder holder2 = BannerStyle.current(composerImpl2);

                boolean value = composerImpl2.g(holder2);

                Object remembered = composerImpl2.L();

                // z holds the same condition the other branches test inline: it is true when value
                // is true or remembered is n_2.a.
                boolean z = false;
                if (value || remembered == n_2.a) {
                    z = true;
                }
                if (z) {
                    // tertiaryInsets serves kind 2 and every kind other than 0 and 1.
                    PlatformInsets insets2 = holder2.tertiaryInsets;
                    remembered = new InsetsPaddingNode(insets2);
                    composerImpl2.i0(remembered);
                }

                InsetsPaddingNode scoped = (InsetsPaddingNode) remembered;

                composerImpl2.q(false);

                return scoped;
        }

    }
}
