/*
 * Carries public fields for the values of a suspended ComponentState lookup; invokeSuspend keeps
 * the resumed result in input, marks labelBits and calls lookup on the stored owner again.
 */
package coroutine.support;

import caching.CacheHolder;
import caching.ComponentCache;

import coroutines.ContinuationBase;

import specs.ComponentSpec;
import specs.SourceSpec;

public final class LookupContinuation extends ContinuationBase {
    public ComponentState owner;
    public SourceSpec spec;
    public ComponentCache cache;
    public Object value;
    public CacheHolder request;
    public ComponentSpec holder;
    public int result;
    public Object input;
    public final ComponentState owner2;
    public int labelBits;

    public LookupContinuation(ComponentState owner, ContinuationBase completion) {
        super(completion);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // high bit marks a resumed call
        this.labelBits |= Integer.MIN_VALUE;
        // Example: labelBits 2 becomes 0x80000002, a negative int; all five value arguments are
        // null, so only this continuation carries state.
        return this.owner2.lookup(null, null, null, null, null, this);
    }
}
