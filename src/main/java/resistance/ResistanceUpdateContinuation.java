/*
 * Resumption frame for SheetAnchors.snapTo: it stores the resume value, sets the sign bit of
 * label, and calls snapTo with null and itself.
 */
package resistance;

public final class ResistanceUpdateContinuation extends cg0.c_2 {
    public Object target;
    public int label;
    public Object result;
    public final SheetAnchors owner;

    public ResistanceUpdateContinuation(SheetAnchors sheetAnchors, cg0.c_2 continuation) {
        super(continuation);
        this.owner = sheetAnchors;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.snapTo(null, this);
    }
}
