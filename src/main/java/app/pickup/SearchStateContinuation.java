/*
 * Suspension frame for PickupPointsViewModel.fetchPointImage, holding its result, label and a
 * query string between resumptions.
 */
package app.pickup;

public final class SearchStateContinuation extends cg0.c_2 {
	public Object result;
	public final PickupPointsViewModel owner;
	public int label;
    public String query;

	public SearchStateContinuation(PickupPointsViewModel owner, cg0.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the top bit of label, then re-enters fetchPointImage with null and this frame.
		this.label |= -2147483648;
		return PickupPointsViewModel.fetchPointImage(this.owner, null, this);
	}
}
