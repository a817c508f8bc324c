/*
 * Resume object for SignOutUseCase.logoutRemotely, holding the last result and a step label.
 */
package galvedex;

import coroutine.BaseContinuation;

public final class EmitContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SignOutUseCase owner;

    public EmitContinuation(SignOutUseCase signOutUseCase, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = signOutUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label 2 becomes -2147483646 before logoutRemotely is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.logoutRemotely(this);
    }
}
