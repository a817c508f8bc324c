/*
 * Wraps a ProductItem and a one-argument callback into a no-argument action that hands either the
 * item's sponsorship details or its product to the callback.
 */
package app.productlisting.ui;

import catalog.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listing.ProductItem;
import sponsorship.SponsorshipDetails;

public final class ConsumerAction implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ProductItem item;

    /**
     * The two constructors differ only in parameter order, and that order picks the kind.
     */
    public ConsumerAction(ProductItem productItem, Function1 function1) {
        this.kind = 0;
        this.item = productItem;
        this.action = function1;
    }

    public ConsumerAction(Function1 function1, ProductItem productItem) {
        this.kind = 1;
        this.action = function1;
        this.item = productItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SponsorshipDetails sponsorshipDetails = this.item.product.sponsorship;
                // With no sponsorship details the action does nothing and still returns Unit.
                if (sponsorshipDetails != null) {
                    this.action.invoke(sponsorshipDetails);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 passes the product field as it is, even when it is null.
                Product product = this.item.product;
                this.action.invoke(product);
                return Unit.INSTANCE;
        }
    }
}
