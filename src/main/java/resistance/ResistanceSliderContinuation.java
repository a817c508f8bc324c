/*
 * Resumption frame for OfferSessionInfoHolder.updateAnchors: on resume it stores the result, sets
 * the sign bit of label, and calls updateAnchors with two nulls and itself, while also carrying
 * anchors and offset fields.
 */
package resistance;

import java.util.Map;

public final class ResistanceSliderContinuation extends cg0.c_2 {
    public Map anchors;
    public float offset;
    public int label;
    public Object result;
    public final OfferSessionInfoHolder owner;

    public ResistanceSliderContinuation(OfferSessionInfoHolder offerSessionInfoHolder, cg0.c_2 continuation) {
        super(continuation);
        this.owner = offerSessionInfoHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateAnchors(null, null, this);
    }
}
