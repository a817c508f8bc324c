package app.categories;

import coroutine.ContinuationBase;

/**
 * Continuation for the loader's invoke suspending call; label stores the resume point.
 */
public final class SuspendContinuation extends ContinuationBase {
    public final CategoriesLoader delegate;
    public Object result;
    public int label;

    public SuspendContinuation(CategoriesLoader categoriesLoader, ContinuationBase completion) {
        super(completion);
        this.delegate = categoriesLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sets the high bit of the label before resuming the loader
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(this);
    }
}
