/*
 * Builds the delivery point dialog with its arguments in a Bundle and, on the dialog side, reads
 * them back into the dialog. injectArguments needs the dialog to have received its bundle first,
 * through build or an equivalent setArguments call.
 */
package pl.valvotra.mobile.ui.buy.delivery;

import android.os.Bundle;

public final class CheckoutDeliveryPointDialogBuilder {
    public final Bundle arguments = new Bundle();

    public CheckoutDeliveryPointDialogBuilder(CheckoutDeliveryPointDialog.CheckoutDeliveryPointDialogArg deliveryPoint) {
        arguments.putParcelable("deliveryPoint", deliveryPoint);
    }

    public CheckoutDeliveryPointDialog build() {
        CheckoutDeliveryPointDialog target = new CheckoutDeliveryPointDialog();
        target.setArguments(arguments);
        return target;
    }

    public CheckoutDeliveryPointDialogBuilder setShowInfoOnDefault(boolean showInfoOnDefault) {
        arguments.putBoolean("showInfoOnDefault", showInfoOnDefault);
        return this;
    }

    /**
     * deliveryPoint is required but checked only by key. showInfoOnDefault is optional: when it is
     * absent, setShowInfo is not called and the dialog keeps whatever state it already has.
     */
    public static final void injectArguments(CheckoutDeliveryPointDialog target) {
        Bundle arguments = target.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!arguments.containsKey("deliveryPoint")) {
            throw new IllegalStateException("required argument deliveryPoint is not set");
        }
        target.deliveryPoint = (CheckoutDeliveryPointDialog.CheckoutDeliveryPointDialogArg) arguments.getParcelable("deliveryPoint");
        if (arguments.containsKey("showInfoOnDefault")) {
            target.setShowInfo(arguments.getBoolean("showInfoOnDefault"));
        }
    }
}
