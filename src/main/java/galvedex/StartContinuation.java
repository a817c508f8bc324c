/*
 * Resume object for SignOutOfflineUseCase.signOutLocally, holding the last result and a step
 * label.
 */
package galvedex;

import coroutine.BaseContinuation;

public final class StartContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SignOutOfflineUseCase owner;

    public StartContinuation(SignOutOfflineUseCase signOutOfflineUseCase, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = signOutOfflineUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so the step bits survive; signOutLocally then runs again with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOutLocally(this);
    }
}
