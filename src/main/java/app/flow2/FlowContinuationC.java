/*
 * Holds the suspended state of ProfileRepository.fetch, including an index and the last result,
 * and re-enters fetch on resume.
 */
package app.flow2;

import coroutines.ContinuationBase;

public final class FlowContinuationC extends ContinuationBase {

    public final ProfileRepository repository;

    public int index;

    public Object result;

    public int flags;

    public FlowContinuationC(ProfileRepository profileRepository, ContinuationBase continuation) {
        this.repository = profileRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.flags;
        // The sign bit of flags is set before re-entry so fetch can tell that this continuation is
        // resuming.
        this.flags = i | Integer.MIN_VALUE;
        return this.repository.fetch(this);
    }
}
