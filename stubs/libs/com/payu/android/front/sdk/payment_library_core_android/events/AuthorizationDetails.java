// Stand-in for the PayU front SDK (PayU-EMEA/PayU-Android, plain stand-in): what the web payment
// screen is started with: the authorization type, the payment link and the continue URL.
package com.payu.android.front.sdk.payment_library_core_android.events;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries the authorization type, payment link and continue URL through a Parcel in that fixed
 * order, with the type written as a Serializable. The builder defaults the type to PAY_BY_LINK and
 * rejects a null or empty link.
 */
public class AuthorizationDetails implements Parcelable {

    public static final Creator<AuthorizationDetails> CREATOR = new Creator<AuthorizationDetails>() {
        @Override
        public AuthorizationDetails createFromParcel(Parcel in) {
            return new AuthorizationDetails((PaymentAuthorization) in.readSerializable(), in.readString(), in.readString());
        }

        @Override
        public AuthorizationDetails[] newArray(int size) {
            return new AuthorizationDetails[size];
        }
    };

    private final PaymentAuthorization authorizationType;
    private final String link;
    private final String continueUrl;

    private AuthorizationDetails(PaymentAuthorization authorizationType, String link, String continueUrl) {
        this.authorizationType = authorizationType;
        this.link = link;
        this.continueUrl = continueUrl;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(authorizationType);
        dest.writeString(link);
        dest.writeString(continueUrl);
    }

    public static class Builder {
        private PaymentAuthorization authorizationType = PaymentAuthorization.PAY_BY_LINK;
        private String link;
        private String continueUrl;

        public Builder withAuthorizationType(PaymentAuthorization authorizationType) {
            this.authorizationType = authorizationType;
            return this;
        }

        public Builder withLink(String link) {
            this.link = link;
            return this;
        }

        public Builder withContinueUrl(String continueUrl) {
            this.continueUrl = continueUrl;
            return this;
        }

        /** Throws IllegalArgumentException without a payment link. */
        public AuthorizationDetails build() {
            if (link == null || link.isEmpty()) {
                throw new IllegalArgumentException("Payment link should be provided");
            }
            return new AuthorizationDetails(authorizationType, link, continueUrl);
        }
    }
}
