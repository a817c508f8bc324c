/*
 * Suspension frame for PickupPointsViewModel.resolveLocation. Resuming stores the result, sets
 * label's top bit and re-enters resolveLocation with null and itself.
 */
package app.pickup;

public final class SearchStateResultContinuation extends cg0.c_2 {
	public Object result;
	public final PickupPointsViewModel owner;
	public int label;

	public SearchStateResultContinuation(PickupPointsViewModel owner, cg0.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= -2147483648;
		return PickupPointsViewModel.resolveLocation(this.owner, null, this);
	}
}
