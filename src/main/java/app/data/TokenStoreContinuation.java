package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for hasTokens; result holds the value or failure delivered on resume.
 */
public final class TokenStoreContinuation extends ContinuationImpl {
    public int label;
    public final TokenRepository owner;
    public Object result;

    public TokenStoreContinuation(TokenRepository tokenRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so hasTokens continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasTokens(this);
    }
}
