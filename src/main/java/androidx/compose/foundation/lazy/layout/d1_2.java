/*
 * Provides two Function1 behaviours over the same g1_2 state, chosen by kind. Kind 0 maps an item
 * key to its index, and any other kind starts a scroll to an index. Both fetch the provider afresh
 * from state.o on every call, so they use its item count at that moment.
 */
package androidx.compose.foundation.lazy.layout;

import async.CoroutineBridge;

import checks.Checks;

import kotlin.jvm.functions.Function1;

import unnamed.StringHelpers;

public final class d1_2 implements Function1 {
    public final int a;
    public final g1_2 b;

    public d1_2(g1_2 state, int kind) {
        this.a = kind;
        this.b = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.a) {
            case 0:
                {
                    // index of the item with the given key, or -1
                    e0_2 provider = (e0_2) this.b.o.invoke();
                    int count = provider.a();
                    int i = 0;
                    // Linear scan with equals from index 0, so the first of several equal keys
                    // wins. An empty provider gives -1 at once. For example, keys [x, y, y] with
                    // p0 = y give 1.
                    while (true) {
                        if (i < count) {
                            if (!provider.getKey(i).equals(p0)) {
                                i++;
                                continue;
                            }
                        } else {
                            i = -1;
                        }
                        return i;
                    }
                }
            default:
                {
                    int index = (Integer) p0;
                    g1_2 state = this.b;
                    e0_2 provider = (e0_2) state.o.invoke();
                    // Valid indexes run from 0 to count - 1. With 5 items, index 5 reaches
                    // Checks.fail with a message ending "[0, 5)".
                    if (index < 0 || index >= provider.a()) {
                        Checks.fail(StringHelpers.builderWith(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                                .append(provider.a()).append(')').toString());
                    }
                    // Launches the scroll as f1_2 through CoroutineBridge, using state.x0(), then
                    // returns TRUE.
                    CoroutineBridge.launch(state.x0(), null, new f1_2(state, index, null), 3);
                    return Boolean.TRUE;
                }
        }
    }
}
