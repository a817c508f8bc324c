package app.coroutine;

import coroutines.SuspendContinuation;

/**
 * Continuation for a suspended getBrandList call; holds the use case so a resume can re-enter the
 * same function with this frame.
 */
public final class SuspendCallContinuation extends SuspendContinuation {
    public final GetBrandListUseCase useCase;
    public Object result;
    public int label;

    public SuspendCallContinuation(GetBrandListUseCase getBrandListUseCase, SuspendContinuation completion) {
        super(completion);
        this.useCase = getBrandListUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument; on resume the state machine reads its saved state
        // from this continuation.
        return this.useCase.getBrandList(null, this);
    }
}
