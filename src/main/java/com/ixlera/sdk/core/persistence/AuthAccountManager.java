/*
 * Supplies token-state checks on top of getToken and saveToken(Token), which this class leaves to
 * subclasses. Raw token fields are packed into a Token before saving, and clearing saves null.
 * Every check reads the persisted token and treats a missing one as expired and due for refresh.
 * Expiry compares the current time in whole seconds with the token's Unix expiration.
 */
package com.ixlera.sdk.core.persistence;

import com.ixlera.sdk.core.Ixlera;
import com.ixlera.sdk.core.types.model.Token;

import java.util.Calendar;
import java.util.Date;

public abstract class AuthAccountManager implements IAuthAccountManager {
    @Override
    public void saveToken(String accessToken, long expirationUnixTime, String issuedTokenType, String refreshToken, String origin, String tokenRLM) {
        saveToken(Token.createToken(accessToken, expirationUnixTime, issuedTokenType, refreshToken, origin, tokenRLM));
    }

    @Override
    public boolean isClientToken() {
        // An expired token is reported as not a client token, even though hasClientToken would
        // still report true from its realm.
        if (isTokenExpired()) {
            return false;
        }
        Token persistedToken = getToken();
        if (persistedToken == null) {
            return false;
        }
        return persistedToken.getTokenRLM() == Token.TokenRLM.CLIENT;
    }

    @Override
    public boolean isSimpleAuthToken() {
        if (isTokenExpired()) {
            return false;
        }
        Token persistedToken = getToken();
        if (persistedToken == null) {
            return false;
        }
        return persistedToken.getOrigin() == Token.TokenOrigin.SIMPLE_AUTH;
    }

    @Override
    public boolean hasClientToken() {
        Token persistedToken = getToken();
        if (persistedToken == null) {
            return false;
        }
        return persistedToken.getTokenRLM() == Token.TokenRLM.CLIENT;
    }

    @Override
    public void clearToken() {
        saveToken(null);
    }

    @Override
    public boolean isTokenExpired() {
        Token persistedToken = getToken();
        if (persistedToken == null) {
            return true;
        }
        // Milliseconds divided by 1000 gives seconds; because of >=, a token expiring in the
        // current second already counts as expired.
        long currentDateTimestamp = new Date().getTime() / 1000;
        return currentDateTimestamp >= persistedToken.getExpirationUnixTime();
    }

    @Override
    public boolean isTokenRefreshNeeded() {
        Token persistedToken = getToken();
        if (persistedToken == null) {
            return true;
        }
        Date date = Calendar.getInstance().getTime();
        // Example: expiration 1000 s ahead with a minimum refresh interval of 1200 gives 1000 <
        // 1200, so a refresh is needed; a past expiration gives a negative value, below any
        // non-negative interval.
        long timeUntilTokenExpiration = persistedToken.getExpirationUnixTime() - date.getTime()/1000;
        return timeUntilTokenExpiration < Ixlera.settings.sdk.getMinTokenRefreshInterval();
    }

}
