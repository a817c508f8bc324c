/*
 * Composable lambda with two behaviours fixed by the constructor, with state holding a Function0
 * or a RenderConfig to match. Mode 0 turns a position source into an animated position. It derives
 * a state from the source, keeps one AnimatedValue seeded from it, and runs an
 * OffsetAnimationEffect given both. It then hands onInvoke a getter for the animation's current
 * value and returns the modifier onInvoke builds. Mode 1 fills a reused ItemListBuilder through
 * onInvoke on each pass and renders it with the stored RenderConfig.
 */
package app.helpers;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposeLambdaFunction;
import h1.r_2;
import animation.AnimatedValue;
import animation.ValueConverter;
import animation.ValueHolder;
import builder.ItemListBuilder;
import builder.RenderConfig;
import geometry.OffsetMath;
import app.callbacks.LockableFilterScope;

public final class SelectionContentLambda implements ComposeLambdaFunction {
    public final int mode;
    public final Function1 onInvoke;
    public final Object state;

    public SelectionContentLambda(Function0 positionSource, Function1 onInvoke) {
        this.mode = 0;
        this.state = positionSource;
        this.onInvoke = onInvoke;
    }

    public SelectionContentLambda(Function1 onInvoke, RenderConfig config) {
        this.mode = 1;
        this.onInvoke = onInvoke;
        this.state = config;
    }

    public final Object invoke(Object first, Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0: {
                r_2 modifier = (r_2) first;
                o_2 composer = (o_2) composerValue;
                ((Number) changedValue).intValue();
                v_2 composerImpl = (v_2) composer;
                composerImpl.X(759876635);
                Function0 positionSource = (Function0) this.state;
                Object derived = composerImpl.L();
                b1_2 empty = n_2.a;
                // The derived state from c0_2.q is built only when the slot reads back n_2.a, so
                // later passes reuse that same object.
                if (derived == empty) {
                    derived = c0_2.q(positionSource);
                    composerImpl.i0(derived);
                }
                k3_2 target = (k3_2) derived;
                Object cachedAnimation = composerImpl.L();
                // The AnimatedValue is seeded from target's current value only on first build.
                // Later passes keep the same instance, and the threshold comes from
                // OffsetAnimationDefaults.
                if (cachedAnimation == empty) {
                    long packed = ((OffsetMath) target.getValue()).packed;
                    OffsetMath initial = new OffsetMath(packed);
                    ValueConverter converter = OffsetAnimationDefaults.converter;
                    long threshold = OffsetAnimationDefaults.threshold;
                    OffsetMath visibilityThreshold = new OffsetMath(threshold);
                    cachedAnimation = new AnimatedValue(initial, converter, visibilityThreshold, 8);
                    composerImpl.i0(cachedAnimation);
                }
                AnimatedValue animatedValue = (AnimatedValue) cachedAnimation;
                Unit unit = Unit.INSTANCE;
                boolean animationChanged = composerImpl.i(animatedValue);
                Object effect = composerImpl.L();
                // In this method target reaches the animation only through this effect, which
                // receives both. The effect is rebuilt when composerImpl.i reports the
                // AnimatedValue changed or nothing is stored yet.
                if (animationChanged || effect == empty) {
                    effect = new OffsetAnimationEffect(target, animatedValue, null);
                    composerImpl.i0(effect);
                }
                c0_2.f(composerImpl, unit, (Function2) effect);
                ValueHolder animationState = animatedValue.state;
                boolean stateChanged = composerImpl.g(animationState);
                Object getter = composerImpl.L();
                // The getter reads the animation's state rather than target, so onInvoke sees the
                // animated position. It is rebuilt when composerImpl.g flags animationState or on
                // the first pass.
                if (stateChanged || getter == empty) {
                    getter = new SelectionStateGetter(animationState, 0);
                    composerImpl.i0(getter);
                }
                Function0 position = (Function0) getter;
                r_2 result = (r_2) this.onInvoke.invoke(position);
                composerImpl.q(false);
                return result;
            }
            default: {
                LockableFilterScope scope = (LockableFilterScope) first;
                o_2 composer = (o_2) composerValue;
                int changed = ((Number) changedValue).intValue();
                // Example: changed 16 gives 16 & 0x11 = 16, so shouldExecute is false; 17 or 0
                // give 17 and 0, so it is true. When O declines, R() runs and nothing is rebuilt.
                boolean shouldExecute = (changed & 0x11) != 16;
                int changedBit = changed & 1;
                v_2 composerImpl = (v_2) composer;
                if (composerImpl.O(changedBit, shouldExecute)) {
                    Object cached = composerImpl.L();
                    if (cached == n_2.a) {
                        cached = new ItemListBuilder();
                        composerImpl.i0(cached);
                    }
                    ItemListBuilder listBuilder = (ItemListBuilder) cached;
                    RenderConfig config = (RenderConfig) this.state;
                    // The builder is kept across passes, so its items are cleared before onInvoke
                    // adds this pass's entries. Without this, entries would pile up on every pass.
                    listBuilder.items.clear();
                    this.onInvoke.invoke(listBuilder);
                    listBuilder.render(config, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
