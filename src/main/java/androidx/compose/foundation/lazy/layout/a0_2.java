/*
 * Holds one entry owned by a b0_2: its key, content type, a mutable int set from the index, and a
 * composable lambda assigned after construction.
 */
package androidx.compose.foundation.lazy.layout;

import composable.ComposableLambda;

public final class a0_2 {
    public final Object b;
    public ComposableLambda d;
    public int c;
    public final Object a;
    public final b0_2 e;

    public a0_2(b0_2 owner, int index, Object key, Object contentType) {
        this.e = owner;
        this.a = key;
        this.b = contentType;
        this.c = index;
    }
}
