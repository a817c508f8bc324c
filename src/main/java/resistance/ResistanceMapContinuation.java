/*
 * Resumption frame for the owner's a method: on resume it stores the result, sets the sign bit of
 * label, and calls a again with null and itself.
 */
package resistance;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class ResistanceMapContinuation extends cg0.c_2 {
    public Map valueMap;
    public int label;
    public Object result;
    public final ij0.i0_2 owner;

    public ResistanceMapContinuation(ij0.i0_2 valueMapProvider, Continuation continuation) {
        super(continuation);
        this.owner = valueMapProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
