/*
 * Holds the suspended state of a CartNavigation emit call and resumes it by calling emit again
 * with itself as the continuation.
 */
package address.postcode.form;

import continuations.ContinuationBase;
import resistance.CartNavigation;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    /**
     * label records the suspension point, and result keeps the value the continuation was resumed
     * with.
     */
    public int label;
    public final CartNavigation emitter;

    public EmitContinuation(CartNavigation cartnavigation, Continuation oContinuation) {
        super(oContinuation);
        this.emitter = cartnavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit((Object) null, this);
    }
}
