/*
 * Resume object for GetCookieConsentValidityStatusUseCase.loadValidityStatus, holding the last
 * result and a step label.
 */
package cookie.consent;

import coroutine.BaseContinuation;

public final class SyncContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final GetCookieConsentValidityStatusUseCase owner;

    public SyncContinuation(GetCookieConsentValidityStatusUseCase getCookieConsentValidityStatusUseCase, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = getCookieConsentValidityStatusUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only bit 31, so the saved step survives; loadValidityStatus then gets this
        // object as its only argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadValidityStatus(this);
    }
}
