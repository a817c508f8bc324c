/*
 * Continuation frame for AppConfigLoader.loadAppConfig. It keeps the resumed value and a resume
 * label. Each resume stores the value, sets the label's sign bit and calls loadAppConfig again
 * with this frame.
 */
package app.loader;

import coroutines.ContinuationFrame;

public final class FirstStepContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final AppConfigLoader loader;

    public FirstStepContinuation(AppConfigLoader appConfigLoader, ContinuationFrame completion) {
        super(completion);
        this.loader = appConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadAppConfig(this);
    }
}
