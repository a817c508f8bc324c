/*
 * Stateless NotificationsUtils result shared through INSTANCE. It reports enabled and carries no
 * label, and all its instances compare equal and share one fixed hash code.
 */
package app.payments;

import app.cart.ui2.NotificationsUtils;
import com.valvotra.thesign.resources.Label;
import com.valvotra.thesign.resources.LabelCompanion;

public final class OfflinePaymentResultResult extends NotificationsUtils {
    public static final OfflinePaymentResultResult INSTANCE = new OfflinePaymentResultResult();

    static {
        // Touches the Label companion so it is initialized together with this class
        LabelCompanion companion = Label.Companion;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends on type alone, so two separately built instances still count as equal.
        if (!(o instanceof OfflinePaymentResultResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, since every instance equals every other.
        return 1298774487;
    }

    @Override
    public final Label getLabel() {
        return null;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final String toString() {
        return "OfflinePaymentResultResult";
    }
}
