/*
 * Resumes the static ComponentState.resolve: invokeSuspend saves the result in input, sets the top
 * bit of labelBits and re-enters resolve.
 */
package coroutine.support;

import caching.CacheHolder;
import caching.ComponentCache;

import coroutines.ContinuationBase;

import requests.ComponentRequest;

import specs.ComponentSpec;
import specs.SourceSpec;

public final class StateContinuation extends ContinuationBase {
    public ComponentState owner;
    public ComponentRequest request;
    public SourceSpec sourceSpec;
    public ComponentCache cache;
    public Object value;
    public CacheHolder holder;
    public ComponentSpec spec;
    public int result;
    public Object input;
    public int labelBits;
    public final ComponentState outer;

    public StateContinuation(ComponentState owner, ContinuationBase completion) {
        super(completion);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // high bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        // The stored owner goes in as the first argument because resolve is static; the six other
        // value arguments are null, leaving this continuation's fields as the carried state.
        return ComponentState.resolve(this.outer, null, null, null, null, null, null, this);
    }
}
