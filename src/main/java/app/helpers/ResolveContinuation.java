/*
 * Resumption record for SelectionController.resolve: invokeSuspend stores the result, sets the top
 * bit of label and calls resolve on the stored controller with itself.
 */
package app.helpers;

import continuations.ContinuationBase;

public final class ResolveContinuation extends ContinuationBase {
    public SelectionController owner;
    public final SelectionController controller;
    public Object result;
    public int label;

    public ResolveContinuation(SelectionController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.controller.resolve(this);
    }
}
