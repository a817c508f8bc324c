/*
 * Resumption frame for CartNavigation.emit: it records the value it is resumed with and calls emit
 * again, passing itself so the call can continue.
 */
package resistance;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends cg0.c_2 {
    public int label;
    public Object result;
    public final CartNavigation owner;

    public EmitContinuation(CartNavigation cartNavigation, Continuation continuation) {
        super(continuation);
        this.owner = cartNavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
