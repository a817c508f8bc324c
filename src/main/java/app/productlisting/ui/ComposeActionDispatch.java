/*
 * Packs the arguments of one of three composable calls (renderProductItem, ProductImagesSection or
 * ProductImageTile) into a two-argument function object. Each constructor fixes kind and spreads
 * its arguments over the shared Object fields. invoke reads kind back to cast those fields to the
 * types that constructor stored. The first argument of invoke is passed on as the o_2 value, and
 * the second is not read.
 */
package app.productlisting.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import app.productpage.ProductPageScreenState;
import app.productpage.sizes.ProductPageKt;
import gallery.ProductGalleryState;
import imagetile.ProductImageTileKt;
import imagetile.ProductImageTileModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import listing.ProductItem;
import ui.Modifier;

public final class ComposeActionDispatch implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2. invoke sends 0 and 1 to their own cases and
     * every other value, in practice 2, to the default branch.
     */
    public final int kind;
    public final Object model;
    /**
     * The type of this field depends on kind: a Function2 for kind 0, a ProductGalleryState for
     * kind 1 and a String for kind 2. extra and tertiary are likewise retyped per kind.
     */
    public final Object secondary;
    public final Object tertiary;
    public final boolean enabled;
    public final Function1 callback;
    public final Object extra;
    /**
     * Flag bits from the caller; invoke sets the lowest bit before passing them on, so 6 becomes 7
     * and 7 stays 7.
     */
    public final int changed;

    public ComposeActionDispatch(ProductItem productItem, boolean z, Function1 function1, Function2 function2, Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.model = productItem;
        this.enabled = z;
        this.callback = function1;
        this.secondary = function2;
        this.extra = function0;
        this.tertiary = function02;
        this.changed = i;
    }

    public ComposeActionDispatch(List list, ProductGalleryState productGalleryState, ProductPageScreenState productPageScreenState, boolean z, Function1 function1, Function0 function0, int i) {
        this.kind = 1;
        this.model = list;
        this.secondary = productGalleryState;
        this.tertiary = productPageScreenState;
        this.enabled = z;
        this.callback = function1;
        this.extra = function0;
        this.changed = i;
    }

    public ComposeActionDispatch(ProductImageTileModel productImageTileModel, String str, Function1 function1, Modifier modifier, String str2, boolean z, int i) {
        this.kind = 2;
        this.model = productImageTileModel;
        this.secondary = str;
        this.callback = function1;
        this.extra = modifier;
        this.tertiary = str2;
        this.enabled = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changed;
        switch (i) {
            case 0:
                Function2 function2 = (Function2) this.secondary;
                Function0 function0 = (Function0) this.extra;
                Function0 function02 = (Function0) this.tertiary;
                // extra holds the first Function0 and tertiary the second, matching how the kind-0
                // constructor assigned function0 and function02.
                ProductListingScreens.renderProductItem((ProductItem) this.model, this.enabled, this.callback, function2, function0, function02, (o_2) obj, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            case 1:
                Function0 function03 = (Function0) this.extra;
                ProductPageKt.ProductImagesSection((List) this.model, (ProductGalleryState) this.secondary, (ProductPageScreenState) this.tertiary, this.enabled, this.callback, function03, (o_2) obj, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
            default:
                // These casts assume the kind-2 constructor's layout: secondary and tertiary are
                // the two Strings and extra is the Modifier.
                ProductImageTileKt.ProductImageTile((ProductImageTileModel) this.model, (String) this.secondary, this.callback, (Modifier) this.extra, (String) this.tertiary, this.enabled, (o_2) obj, c0_2.F(i2 | 1));
                return Unit.INSTANCE;
        }
    }
}
