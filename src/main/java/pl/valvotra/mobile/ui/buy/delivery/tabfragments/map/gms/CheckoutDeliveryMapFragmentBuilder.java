/*
 * Creates the map tab fragment with its location-access flag, method id and store id in a Bundle,
 * and later copies them into the fragment's fields with injectArguments. The constructor always
 * writes all three keys, so a fragment from build never fails the presence checks.
 */
package pl.valvotra.mobile.ui.buy.delivery.tabfragments.map.gms;

import android.os.Bundle;

public final class CheckoutDeliveryMapFragmentBuilder {
    public final Bundle arguments = new Bundle();

    public CheckoutDeliveryMapFragmentBuilder(boolean hasLocationAccess,
                                              String methodId,
                                              String storeId) {
        arguments.putBoolean("hasLocationAccess", hasLocationAccess);
        // A null method or store id still creates its key, so injectArguments accepts it and
        // assigns null to the field.
        arguments.putString("methodId", methodId);
        arguments.putString("storeId", storeId);
    }

    public CheckoutDeliveryMapFragment build() {
        CheckoutDeliveryMapFragment target = new CheckoutDeliveryMapFragment();
        target.setArguments(arguments);
        return target;
    }

    public static final void injectArguments(CheckoutDeliveryMapFragment target) {
        Bundle arguments = target.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Each key is checked and its field assigned before the next key is looked at. If storeId
        // is missing, methodId and hasLocationAccess are already set when the exception is thrown.
        if (!arguments.containsKey("methodId")) {
            throw new IllegalStateException("required argument methodId is not set");
        }
        target.methodId = arguments.getString("methodId");
        if (!arguments.containsKey("hasLocationAccess")) {
            throw new IllegalStateException("required argument hasLocationAccess is not set");
        }
        target.hasLocationAccess = arguments.getBoolean("hasLocationAccess");
        if (!arguments.containsKey("storeId")) {
            throw new IllegalStateException("required argument storeId is not set");
        }
        target.storeId = arguments.getString("storeId");
    }
}
