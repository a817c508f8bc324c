/*
 * Acts as the resumption frame for UserRepository.getUser. On resume it saves the delivered
 * result, sets the top bit of label, and calls getUser again with itself as the continuation.
 */
package app.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserLoadContinuation extends ContinuationImpl {
    /**
     * Left for getUser to store and reload; nothing in this class writes it.
     */
    public UserRepository L$0;
    public int label;
    public final UserRepository owner;
    public Object result;

    public UserLoadContinuation(UserRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUser(this);
    }
}
