/*
 * Hands out intent builders for three activities, each bound to the Context passed to with().
 * with() wraps that Context in a WithContextSetState, and each method on it passes the same
 * Context into a new builder for one screen.
 */
package pl.valvotra;

import android.content.Context;

import pl.valvotra.mobile.ui.authenticate.AuthenticateActivity$$IntentBuilder;
import pl.valvotra.mobile.ui.buy.WebOnlinePaymentActivity$$IntentBuilder;
import pl.valvotra.mobile.ui.buy.card.CardRequirementsActivity$$IntentBuilder;

public class Henson {
  private Henson() {
  }

  public static WithContextSetState with(Context context) {
    return new WithContextSetState(context);
  }

  public static class WithContextSetState {
    /**
     * Every builder this state creates shares this Context. It is stored as given, with no null
     * check.
     */
    public Context context;

    public WithContextSetState(Context context) {
      this.context = context;
    }

    public AuthenticateActivity$$IntentBuilder authenticateIntent() {
      return new AuthenticateActivity$$IntentBuilder(context);
    }

    public CardRequirementsActivity$$IntentBuilder cardRequirementsIntent() {
      return new CardRequirementsActivity$$IntentBuilder(context);
    }

    public WebOnlinePaymentActivity$$IntentBuilder webOnlinePaymentIntent() {
      return new WebOnlinePaymentActivity$$IntentBuilder(context);
    }
  }
}
