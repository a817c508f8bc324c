package consent;

import app.data.CookieConsentStore;

import bravolor.BravoLorViewModel;

/**
 * Adds nothing to BravoLorViewModel; it only passes the store through.
 */
public final class ConsentEvent extends BravoLorViewModel {
    public ConsentEvent(CookieConsentStore cookieConsentStore) {
        super(cookieConsentStore);
    }
}
