/*
 * Follows the same deferred-call pattern as ComposableInvoker, but with four object slots and a
 * second int, defaults, for composables that take four arguments plus two trailing ints. invoke
 * switches on kind and casts first to fourth back to the types that branch expects. It takes the
 * Composer from p1, calls one composable with the slots, then changed | 1 through
 * updateChangedFlags, then defaults unchanged. Every branch returns Unit.INSTANCE.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import com.valvotra.thesign.resources.Label;

import ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.promo.DeeplinkNavigationHandlerBase;

import colorfilter.ColorFilterState;
import tx.ColorFilterComponents;

import productcard.ProductCardData;

import app.util2.AppHelpersKt;

import sponsored.SponsoredLabelInfo;
import app.ui.sponsored.SponsoredLabelComposables;

import app.cms.layout.BannerStyle;

import bannerdismiss.BannerDismissConfig;
import cmsui.CartItemComponents;

import ui.LayoutConfig;

import app.metrics.Measurement;
import measurementui.MeasurementComponents;

import app.banner2.BannerSpecialOfferProperties;
import specialofferui.BannerSpecialOfferComponents;

import composelambda.ComposableLambda;

/**
 * Every field is final and set once, so each invoke repeats the same call with the same arguments
 * and flags.
 */
public final class ComposableInvokerWithFlags implements Function2 {
    /**
     * Cases 0 to 4 each call a different composable, and any other value falls to the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final int changed;
    /**
     * Forwarded as is as the very last argument, unlike changed, which has bit 0 set before being
     * passed on.
     */
    public final int defaults;

    /**
     * Fixed to kind 1. The SponsoredLabelInfo goes in third and the Label in second; branch 1
     * reads them back and passes first, third, second, fourth.
     */
    public ComposableInvokerWithFlags(Modifier modifier, SponsoredLabelInfo sponsoredLabelInfo, Label label, Function0 function0, int changed, int defaults) {
        this.kind = 1;
        this.first = modifier;
        this.third = sponsoredLabelInfo;
        this.second = label;
        this.fourth = function0;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores all slots as given. kind comes last, after changed and defaults, so reordering the
     * three trailing ints changes which branch runs or which flags are sent.
     */
    public ComposableInvokerWithFlags(Object first, Object second, Object third, Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // For example, changed 2 and defaults 8 reach the composable as updateChangedFlags(2 | 1 =
        // 3) and 8.
        switch (this.kind) {
            case 0:
                // The ProductCardData in first is followed by three Label values from second to
                // fourth. Because all three share one type, the casts cannot catch a misordered
                // construction.
                ProductCardData productCardData = (ProductCardData) this.first;
                Label label = (Label) this.second;
                Label label2 = (Label) this.third;
                Label label3 = (Label) this.fourth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                AppHelpersKt.checkNoOpportunity(productCardData, label, label2, label3, composer, c0_2.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.first;
                SponsoredLabelInfo sponsoredLabelInfo = (SponsoredLabelInfo) this.third;
                Label label4 = (Label) this.second;
                Function0 function0 = (Function0) this.fourth;
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                SponsoredLabelComposables.SponsoredLabelSection(modifier, sponsoredLabelInfo, label4, function0, composer2, c0_2.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Banner style, handler, Modifier and dismiss config are read from first to fourth
                // and passed in that order.
                BannerStyle bannerStyle = (BannerStyle) this.first;
                DeeplinkNavigationHandlerBase deeplinkNavigationHandlerBase = (DeeplinkNavigationHandlerBase) this.second;
                Modifier modifier2 = (Modifier) this.third;
                BannerDismissConfig bannerDismissConfig = (BannerDismissConfig) this.fourth;
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                CartItemComponents.renderCartItem(bannerStyle, deeplinkNavigationHandlerBase, modifier2, bannerDismissConfig, composer3, c0_2.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                // Measurement, Modifier, LayoutConfig and a lambda are passed in slot order.
                Measurement measurement = (Measurement) this.first;
                Modifier modifier3 = (Modifier) this.second;
                LayoutConfig layoutConfig = (LayoutConfig) this.third;
                ComposableLambda composableLambda = (ComposableLambda) this.fourth;
                Composer composer4 = (Composer) p1;
                ((Integer) p2).intValue();
                MeasurementComponents.renderMeasurement(measurement, modifier3, layoutConfig, composableLambda, composer4, c0_2.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 4:
                // Both second and fourth hold a Function0, so exchanging them at construction
                // still runs and swaps their roles in the call.
                BannerSpecialOfferProperties bannerSpecialOfferProperties = (BannerSpecialOfferProperties) this.first;
                Function0 function02 = (Function0) this.second;
                Modifier modifier4 = (Modifier) this.third;
                Function0 function03 = (Function0) this.fourth;
                Composer composer5 = (Composer) p1;
                ((Integer) p2).intValue();
                BannerSpecialOfferComponents.renderBannerSpecialOffer(bannerSpecialOfferProperties, function02, modifier4, function03, composer5, c0_2.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Reached for kind 5 and for any value outside 0 to 4. The List from second is passed
            // on without a check on its element type.
            default:
                ColorFilterState colorFilterState = (ColorFilterState) this.first;
                List list = (List) this.second;
                Function1 function1 = (Function1) this.third;
                Modifier modifier5 = (Modifier) this.fourth;
                Composer composer6 = (Composer) p1;
                ((Integer) p2).intValue();
                ColorFilterComponents.colorFilterItems(colorFilterState, list, function1, modifier5, composer6, c0_2.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
