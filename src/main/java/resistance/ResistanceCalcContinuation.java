/*
 * Resumption frame for SheetAnchors.animateTo: it saves the resume value, sets the sign bit of
 * label, and re-enters animateTo with null and 0 plus itself.
 */
package resistance;

public final class ResistanceCalcContinuation extends cg0.c_2 {
    public int label;
    public Object result;
    public final SheetAnchors owner;

    public ResistanceCalcContinuation(SheetAnchors sheetAnchors, cg0.c_2 continuation) {
        super(continuation);
        this.owner = sheetAnchors;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateTo(null, 0.0f, this);
    }
}
