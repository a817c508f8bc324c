/*
 * Runs one of three actions chosen by variant, using two captured selection flags and a Function1
 * callback. Variants 0 and 1 pass the flags to NetworkMonitor.setState and then send TRUE or FALSE
 * to the callback; variant 1 negates mainSelected first. Any other variant, including the 2 set by
 * the three-argument constructor, sends a reset call for each form whose flag is false.
 */
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import address.postcode.form.ResetIntent;

import app.checkout.addressform.DeliveryAddressFormComponentCall;
import app.checkout.addressform.MainAddressFormComponentCall;

public final class ToggleCallback implements Function0 {
    public final int variant;
    public final boolean mainSelected;
    public final boolean deliverySelected;
    public final Function1 callback;

    /**
     * The NetworkMonitor argument is not stored, because invoke calls setState statically; variant
     * values other than 0 and 1 reach the reset branch.
     */
    public ToggleCallback(NetworkMonitor networkMonitor, boolean mainSelected, boolean deliverySelected, Function1 callback, int variant) {
        this.variant = variant;
        this.mainSelected = mainSelected;
        this.deliverySelected = deliverySelected;
        this.callback = callback;
    }

    public ToggleCallback(Function1 callback, boolean mainSelected, boolean deliverySelected) {
        this.variant = 2;
        this.mainSelected = mainSelected;
        this.callback = callback;
        this.deliverySelected = deliverySelected;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function1 callback = this.callback;
        boolean mainSelected = this.mainSelected;
        boolean deliverySelected = this.deliverySelected;
        switch (variant) {
            case 0:
                NetworkMonitor.setState(mainSelected, deliverySelected);
                Boolean bool = Boolean.TRUE;
                callback.invoke(bool);
                return Unit.INSTANCE;
            case 1:
                NetworkMonitor.setState(!mainSelected, deliverySelected);
                Boolean bool2 = Boolean.FALSE;
                callback.invoke(bool2);
                return Unit.INSTANCE;
            default:
                ResetIntent reset = ResetIntent.INSTANCE;
                // Each unselected form gets its own call. With both flags false the callback runs
                // twice, main first; with both true it does not run.
                if (!mainSelected) {
                    callback.invoke(new MainAddressFormComponentCall(reset));
                }
                if (!deliverySelected) {
                    callback.invoke(new DeliveryAddressFormComponentCall(reset));
                }
                return Unit.INSTANCE;
        }
    }
}
