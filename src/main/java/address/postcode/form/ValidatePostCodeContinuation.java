/*
 * Holds the suspended state of PostCodeFormViewModel.validatePostCode and resumes it by calling
 * that method again with itself as the continuation.
 */
package address.postcode.form;

import continuations.ContinuationBase;

public final class ValidatePostCodeContinuation extends ContinuationBase {
    /**
     * input and state are neither read nor written in this class.
     */
    public Object input;
    public Object result;
    public int label;
    public final PostCodeFormViewModel owner;
    public PostCodeFormViewModel state;

    public ValidatePostCodeContinuation(PostCodeFormViewModel pc, ContinuationBase continuation) {
        super(continuation);
        this.owner = pc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.owner.validatePostCode(this);
    }
}
