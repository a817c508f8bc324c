package app.notifications;

import continuations.ContinuationBase;

/**
 * Resumption state for loadSelleVel. owner, label and result hold what that function needs
 * across suspensions.
 */
public final class StateMachineContinuation extends ContinuationBase {
   public EnableNotificationsViewModel owner;
   public int label;
   public Object result;
   public final EnableNotificationsViewModel outer;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits, then re-enters loadSelleVel
      // with this continuation.
      this.label |= Integer.MIN_VALUE;
      return EnableNotificationsViewModel.loadSelleVel(outer, this);
   }

   public StateMachineContinuation(EnableNotificationsViewModel outer, ContinuationBase completion) {
      super(completion);
      this.outer = outer;
   }
}
