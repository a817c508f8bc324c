/*
 * Holds the arguments of eight composable calls in generic slots (action, first, second, a boolean
 * flag and flags) and replays the chosen call when invoked with a Composer and an integer. Some
 * constructors fix the kind: 0 for an icon button and 3 for a banner. Others take the kind as an
 * argument. Each slot holds a different type per kind, so every branch casts the slots back before
 * calling its target. The targets are an icon button, checkout delivery-and-payment content,
 * delivery options, a banner, a delivery-method row, color and checkout-parameter filter sections,
 * and the full filters section.
 */
package app.teldatra;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.k3_2;

import com.valvotra.modivoapp.feature.checkout.checkout.CheckoutScreenKt;
import com.valvotra.thesign.resources.Image;

import app.checkout.state.CheckoutScreenState;
import app.checkout4.DeliveryMethodsScreenKt;
import app.ui.screens.FilterScreensKt;
import app.filters.FilterSelection;
import app.filters.FiltersScreenState;

import obrorio.ObroRioKt;

import composable.ComposableLambda;

import composeui.Modifier;

import deliverymethod.DeliveryMethodItem;

import deliverymodel.DeliveryOption;

import deliveryui.DeliveryOptionsKt;

import filterparams.CheckoutParams;
import filterparams.ColorFilterViewEntity;
import filterparams.FilterParams;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.state.StateSource;

public final class ComposableWrapper implements Function2 {
    /**
     * Only kind decides the branch in invoke, not which constructor was used. Values outside 0 to
     * 6 go to the filters section.
     */
    public final int kind;
    /**
     * Holds a Function1 callback for most kinds, but a StateSource for kind 3.
     */
    public final Object action;
    public final boolean flag;
    /**
     * Together with second, this slot carries per-kind arguments whose types are checked only by
     * the casts in invoke.
     */
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Fixes kind 0, and its parameter types match exactly what the icon-button branch casts to.
     */
    public ComposableWrapper(Function1 action, boolean flag, Image.ResourceImage first, ComposableLambda second, int flags) {
        this.kind = 0;
        this.action = action;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The caller supplies kind. Because first and second are untyped here, a kind whose branch
     * expects other types fails with ClassCastException at invoke time, not here.
     */
    public ComposableWrapper(Object first, boolean flag, Object second, Function1 action, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Fills the same slots as the previous constructor, with the boolean in third place. The
     * branch taken still depends only on kind.
     */
    public ComposableWrapper(Object first, Object second, boolean flag, Function1 action, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Fixes kind 3 and stores a StateSource in the action slot, which the banner branch casts
     * back.
     */
    public ComposableWrapper(StateSource action, boolean flag, k3_2 first, Modifier second, int flags) {
        this.kind = 3;
        this.action = action;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    /**
     * The caller supplies kind. Its branch decides what first is cast to, for example
     * ColorFilterViewEntity for kind 5 or CheckoutParams for kind 6.
     */
    public ComposableWrapper(FilterParams first, boolean flag, Function1 action, Function1 second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.action = action;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (kind) {
            case 0: {
                Function1 action = (Function1) this.action;
                Image.ResourceImage first = (Image.ResourceImage) this.first;
                ComposableLambda second = (ComposableLambda) this.second;
                Composer composer = (Composer) param1;
                // In every branch, unboxing the second argument throws NullPointerException if it
                // is null. Its value is not forwarded.
                int changed = ((Integer) param2).intValue();

                // Bit 0 of flags is forced on before c0_2.F. For example, flags 4 gives 5, and
                // flags 5 stays 5.
                int updatedFlags = c0_2.F(this.flags | 1);

                // The flag goes between the action and the icon, matching the constructor order.
                TeldaTraContent.ButtonWithIcon(action, flag, first, second, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 1: {
                LayoutWeightElement first = (LayoutWeightElement) this.first;
                CheckoutScreenState second = (CheckoutScreenState) this.second;
                Function1 action = (Function1) this.action;

                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                // Arguments go out as first, second, flag, then action, which differs from the
                // order of the constructors that build this kind.
                CheckoutScreenKt.DeliveryAndPaymentContent(first, second, flag, action, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 2: {

                DeliveryOption first = (DeliveryOption) this.first;
                List second = (List) this.second;
                Function1 action = (Function1) this.action;

                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                // Uses the same argument order as the checkout branch, with the DeliveryOption
                // first and the list second.
                DeliveryOptionsKt.DeliveryOptions(first, second, flag, action, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 3: {
                StateSource action = (StateSource) this.action;
                k3_2 first = (k3_2) this.first;
                Modifier second = (Modifier) this.second;

                Composer composer = (Composer) param1;
                int rawChanged = ((Integer) param2).intValue();

                int changed = c0_2.F(this.flags | 1);

                // The StateSource from the action slot leads the argument list, followed by the
                // flag, then the k3_2 value and the modifier.
                ObroRioKt.Banner(action, flag, first, second, composer, changed);

                return Unit.INSTANCE;
            }
            case 4: {
                DeliveryMethodItem first = (DeliveryMethodItem) this.first;
                Modifier second = (Modifier) this.second;
                Function1 action = (Function1) this.action;

                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();

                int updatedFlags = c0_2.F(this.flags | 1);

                // The flag is placed second, before the modifier, unlike the delivery branches,
                // where it follows both slots.
                DeliveryMethodsScreenKt.deliveryMethodRow(first, flag, second, action, composer, updatedFlags);

                return Unit.INSTANCE;
            }
            case 5: {
                 ColorFilterViewEntity first = (ColorFilterViewEntity) this.first;
                 Function1 action = (Function1) this.action;
                 Function1 second = (Function1) this.second;

                 Composer composer = (Composer) param1;
                 int changed = ((Integer) param2).intValue();

                 int updatedFlags = c0_2.F(flags | 1);

                 // The flag precedes the action, and the Function1 held in second is passed after
                 // it.
                 FilterScreensKt.ColorFilterSection(first, flag, action, second, composer, updatedFlags);

                 return Unit.INSTANCE;
            }
            case 6: {
                 CheckoutParams first = (CheckoutParams) this.first;
                 Function1 action = (Function1) this.action;
                 Function1 second = (Function1) this.second;

                 Composer composer = (Composer) param1;
                 int changed = ((Integer) param2).intValue();

                 int updatedFlags = c0_2.F(flags | 1);

                 // Has the same shape as the color-filter branch, but with CheckoutParams in
                 // first.
                 FilterScreensKt.CheckoutParamsSection(first, flag, action, second, composer, updatedFlags);

                 return Unit.INSTANCE;
            }
            default: {
                FiltersScreenState state = (FiltersScreenState) this.first;
                FilterSelection selection = (FilterSelection) this.second;
                Function1 action = (Function1) this.action;

                Composer composer = (Composer) param1;
                int changed = ((Integer) param2).intValue();
                int updatedFlags = c0_2.F(flags | 1);

                // The flag sits between the screen state and the selection, and the action comes
                // last before the composer.
                FilterScreensKt.FiltersSection(state, flag, selection, action, composer, updatedFlags);

                return Unit.INSTANCE;
            }
        }
    }
}
