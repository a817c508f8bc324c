/*
 * Resume object for SignOutUseCase.signOut, holding the last result and a step label.
 */
package galvedex;

import coroutine.BaseContinuation;

public final class CollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SignOutUseCase owner;

    public CollectContinuation(SignOutUseCase signOutUseCase, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = signOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the step before signOut is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOut(this);
    }
}
