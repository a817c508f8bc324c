/*
 * NotificationsUtils result whose only state is success. isEnabled returns that flag, getLabel
 * returns null, and both equality and hashing follow it.
 */
package app.payments;

import app.cart.ui2.NotificationsUtils;
import com.valvotra.thesign.resources.Label;
import com.valvotra.thesign.resources.LabelCompanion;

public final class WebViewPaymentResult extends NotificationsUtils {
    public final boolean success;

    static {
        // Touches the Label companion so it is initialized together with this class
        LabelCompanion companion = Label.Companion;
    }

    public WebViewPaymentResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o ||
                (o instanceof WebViewPaymentResult && this.success == ((WebViewPaymentResult)o).success);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the results are 38161 and
        // 38347.
        return Boolean.hashCode(this.success) * 31;
    }

    @Override
    public final Label getLabel() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return this.success;
    }

    @Override
    public final String toString() {
        // errorMessage is always printed as null, since success is the only field.
        return "WebViewPaymentResult(success=" + this.success + ", errorMessage=null)";
    }
}
