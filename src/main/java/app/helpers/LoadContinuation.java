/*
 * Resumption record for SelectionController.load: invokeSuspend keeps the resumed result, sets the
 * sign bit of label while keeping its other bits, and re-enters load with the stored controller
 * and itself.
 */
package app.helpers;

import continuations.ContinuationBase;

public final class LoadContinuation extends ContinuationBase {
    public final SelectionController controller;
    public Object result;
    public int label;

    public LoadContinuation(SelectionController controller, ContinuationBase completion) {
        super(completion);
        this.controller = controller;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SelectionController.load(this.controller, this);
    }
}
