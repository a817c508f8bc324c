/*
 * Wraps one of eight composable calls as a Function2 so it can be stored and invoked later with a
 * Composer. The int kind picks the target at invoke time. Every target gets the same content
 * lambda plus the constructor's changed value with bit 0 forced on. The fields are final, so
 * repeated invocations of one instance call the same target with the same arguments.
 */
package app.dalsabex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.obrorio.ObroRioKt;
import app.product.details.ProductDetailsScreenKt;
import app.promotion.PromotionUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import onboarding.country.OnboardingCountrySelectScreen;

import productavailability.ProductInStoreAvailabilityComponents;

import product.sizetable.ProductMeasurementsComposables;

import ui.CommonComposables;

public final class ComposableAction implements Function2 {
    public final int kind;
    public final Function0 content;

    /**
     * Argument order is changed, kind, content, which differs from the field order; swapping the
     * two ints still compiles and selects a different composable.
     */
    public ComposableAction(int changed, int kind, Function0 content) {
        this.kind = kind;
        this.content = content;
        this.changed$delegate = changed;
    }

    public final int changed$delegate;

    /**
     * The second argument is unboxed only as a cast check: a null throws NullPointerException,
     * another type throws ClassCastException, and its value is otherwise ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Kinds 0 through 6 map to one target each; any other value, including negatives and 7 or
        // more, falls to OnboardingCountrySelectScreen.TopBar.
        switch (this.kind) {
            case 0:
                {
                    // OR-ing 1 sets the lowest bit and leaves the others alone: a stored 6 is
                    // passed on as 7, while a stored 7 stays 7.
                    int i = this.changed$delegate;
                    DalsaBexScreenKt.notifyTopBar(this.content, (Composer) obj, c0_2.F(i | 1));
                    break;
                }
            case 1:
                {
                    int i2 = this.changed$delegate;
                    ObroRioKt.JoinObroRio(this.content, (Composer) obj, c0_2.F(i2 | 1));
                    break;
                }
            case 2:
                {
                    int i3 = this.changed$delegate;
                    CommonComposables.ActionContent(this.content, (Composer) obj, c0_2.F(i3 | 1));
                    break;
                }
            case 3:
                {
                    int i4 = this.changed$delegate;
                    ProductDetailsScreenKt.ProductDetailsTopBar(this.content, (Composer) obj, c0_2.F(i4 | 1));
                    break;
                }
            case 4:
                {
                    int i5 = this.changed$delegate;
                    ProductMeasurementsComposables.TopBar(this.content, (Composer) obj, c0_2.F(i5 | 1));
                    break;
                }
            case 5:
                {
                    int i6 = this.changed$delegate;
                    ProductInStoreAvailabilityComponents.InfoTopBar(this.content, (Composer) obj, c0_2.F(i6 | 1));
                    break;
                }
            case 6:
                {
                    int i7 = this.changed$delegate;
                    PromotionUi.TermsLink(this.content, (Composer) obj, c0_2.F(i7 | 1));
                    break;
                }
            default:
                {
                    int i8 = this.changed$delegate;
                    OnboardingCountrySelectScreen.TopBar(this.content, (Composer) obj, c0_2.F(i8 | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
