/*
 * Renders one piece of a favourites row for a DefaultFavouritesRowState, with kind choosing among
 * a remove button, a full product cell or a FavoriteCard. Each click action is wrapped in a
 * DeferredAction or LambdaAdapter over onEvent and the row state. A wrapper is rebuilt only when
 * the checks on onEvent and state report true or when the read-back value is the n_2.a sentinel.
 * Which constructor is called fixes kind, because the three overloads differ only in parameter
 * order or the extra int.
 */
package app.favorites.screen;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;
import com.valvotra.thesign.resources.LabelCompanion;

import app.slider.LambdaAdapter;
import design.ThemeHolder;
import design.ThemeTokens;
import favourites.DefaultFavouritesRowState;
import favourites.FavouritesItemViewEntity;
import app.pricing.PriceData;
import product.SizeVariant;
import productcell.LocalTheme;
import productcell.ProductCellRenderer;
import res.StackFrames;
import theme.DarkThemeColors;
import theme.LightThemeColors;
import theme.ThemeColorProvider;
import theme.ThemeSlot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    // Selects which composable body invoke() runs
    public final int kind;
    public final DefaultFavouritesRowState state;
    public final Function1 onEvent;

    /**
     * kind is always 2 here, whatever int is passed, so this overload selects the FavoriteCard
     * branch.
     */
    public ContentComposable(int i, Function1 function1, DefaultFavouritesRowState defaultFavouritesRowState) {
        this.kind = 2;
        this.state = defaultFavouritesRowState;
        this.onEvent = function1;
    }

    /**
     * The Function1-first argument order gives kind 0, the remove-button branch.
     */
    public ContentComposable(Function1 function1, DefaultFavouritesRowState defaultFavouritesRowState) {
        this.kind = 0;
        this.onEvent = function1;
        this.state = defaultFavouritesRowState;
    }

    /**
     * The state-first argument order gives kind 1, the product-cell branch, so swapping the
     * arguments at a call site silently changes which body runs.
     */
    public ContentComposable(DefaultFavouritesRowState defaultFavouritesRowState, Function1 function1) {
        this.kind = 1;
        this.state = defaultFavouritesRowState;
        this.onEvent = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // Sentinel compared against the value that L() returns; a match forces a fresh action to
        // be built and handed to i0.
        b1_2 empty = n_2.a;
        Function1 function1 = this.onEvent;
        DefaultFavouritesRowState defaultFavouritesRowState = this.state;
        switch (i) {
            case 0: {
                o_2 composer = (o_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits count, and only the value 2 makes shouldRun false: for
                // example 6 (binary 110) gives false, while 7 and 0 give true.
                boolean shouldRun = (intValue & 3) != 2;
                v_2 composerImpl = (v_2) composer;
                // When O returns false, the else path calls R instead of emitting the button.
                if (composerImpl.O(intValue & 1, shouldRun)) {
                    // Bitwise | rather than || makes both checks run even when the first already
                    // returns true.
                    boolean changed = composerImpl.g(function1) | composerImpl.i(defaultFavouritesRowState);
                    Object remembered = composerImpl.L();
                    if (changed || remembered == empty) {
                        // Kind 4 has no case of its own in DeferredAction and falls to its
                        // default, which sends RemoveFromFavourites with the whole row state.
                        remembered = new DeferredAction(4, function1, defaultFavouritesRowState);
                        composerImpl.i0(remembered);
                    }
                    FavoritesScreenKt.RemoveFavoriteButton((Function0) remembered, composerImpl, 0);
                } else {
                    composerImpl.R();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                o_2 composer2 = (o_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean shouldRun2 = (intValue2 & 3) != 2;
                int i3 = intValue2 & 1;
                v_2 composerImpl2 = (v_2) composer2;
                if (composerImpl2.O(i3, shouldRun2)) {
                    ((ThemeTokens) (ThemeHolder) composerImpl2.k(LocalTheme.local)).getClass();
                    ThemeSlot themeSlot = ThemeTokens.colorSlot;
                    FavouritesItemViewEntity favouritesItemViewEntity = defaultFavouritesRowState.item;
                    boolean isAvailable = favouritesItemViewEntity.isAvailable;
                    ThemeColorProvider themeColors;
                    // Available items get LightThemeColors and unavailable ones DarkThemeColors,
                    // both built from the same composer.
                    if (isAvailable) {
                        composerImpl2.X(-1493414710);
                        themeSlot.getClass();
                        composerImpl2.X(-245210388);
                        themeColors = new LightThemeColors(composerImpl2);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.X(-1493414036);
                        themeSlot.getClass();
                        composerImpl2.X(1399218348);
                        themeColors = new DarkThemeColors(composerImpl2);
                        composerImpl2.q(false);
                    }
                    // Each branch above makes two X calls but only one q(false); this call after
                    // the if-else evens the count for both branches, so moving or dropping it
                    // leaves them unbalanced.
                    composerImpl2.q(false);
                    String str;
                    // The secondary text is the item's choose-size placeholder label when the item
                    // is available, otherwise the sold-out string resource.
                    if (isAvailable) {
                        composerImpl2.X(948880379);
                        Label label = favouritesItemViewEntity.chooseSizePlaceholder;
                        LabelCompanion companion = Label.Companion;
                        str = label.asString(composerImpl2);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.X(948954593);
                        str = StackFrames.stringResource(composerImpl2,
                                pl.valvotra.modivoapp.R.string.favorites_screen_favorites_cell_soldout);
                        composerImpl2.q(false);
                    }
                    Label brandLabel = favouritesItemViewEntity.brandName;
                    LabelCompanion companion = Label.Companion;
                    String brandName = brandLabel.asString(composerImpl2);
                    String name = favouritesItemViewEntity.name.asString(composerImpl2);
                    SizeVariant sizeVariant = favouritesItemViewEntity.selectedSizeVariant;
                    // With no selected size variant, sizeName is null rather than an empty string.
                    String sizeName = sizeVariant != null ? sizeVariant.name : null;
                    Image image = favouritesItemViewEntity.image.resolve(composerImpl2);
                    PriceData priceData = favouritesItemViewEntity.priceData;
                    boolean isOneSize = favouritesItemViewEntity.isOneSize;
                    boolean isBeingAddedToCart = favouritesItemViewEntity.isBeingAddedToCart;
                    // available is the boxed isAvailable, so the ternary below is null exactly
                    // when isAvailable is false; for example, isAvailable false leaves function0
                    // null and the card has no click action.
                    Boolean available = isAvailable;
                    Function0 function0;
                    // The card click action only exists for available items
                    if ((!isAvailable ? null : available) == null) {
                        composerImpl2.X(949935494);
                        composerImpl2.q(false);
                        function0 = null;
                    } else {
                        // Only this branch builds a DeferredAction of kind 1, which sends
                        // OnCardClick with state.item.
                        composerImpl2.X(949935495);
                        boolean g2 = composerImpl2.g(function1) | composerImpl2.i(defaultFavouritesRowState);
                        Object remembered2 = composerImpl2.L();
                        if (g2 || remembered2 == empty) {
                            remembered2 = new DeferredAction(1, function1, defaultFavouritesRowState);
                            composerImpl2.i0(remembered2);
                        }
                        function0 = (Function0) remembered2;
                        composerImpl2.q(false);
                    }
                    boolean showButtonIcon = favouritesItemViewEntity.showButtonIcon;
                    // The action-button action (kind 2, OnActionButtonClick with the item) and the
                    // context-menu action (kind 3, OpenContextMenu with the whole state) are built
                    // for every row, available or not.
                    boolean g3 = composerImpl2.g(function1) | composerImpl2.i(defaultFavouritesRowState);
                    Object remembered3 = composerImpl2.L();
                    if (g3 || remembered3 == empty) {
                        remembered3 = new DeferredAction(2, function1, defaultFavouritesRowState);
                        composerImpl2.i0(remembered3);
                    }
                    Function0 function02 = (Function0) remembered3;
                    boolean g4 = composerImpl2.g(function1) | composerImpl2.i(defaultFavouritesRowState);
                    Object remembered4 = composerImpl2.L();
                    if (g4 || remembered4 == empty) {
                        remembered4 = new DeferredAction(3, function1, defaultFavouritesRowState);
                        composerImpl2.i0(remembered4);
                    }
                    Function0 function03 = (Function0) remembered4;
                    boolean g5 = composerImpl2.g(function1) | composerImpl2.i(defaultFavouritesRowState);
                    Object remembered5 = composerImpl2.L();
                    if (g5 || remembered5 == empty) {
                        // LambdaAdapter takes the state and onEvent in the reverse order from
                        // DeferredAction, and the result is passed on as the Function1 argument.
                        remembered5 = new LambdaAdapter(15, defaultFavouritesRowState, function1);
                        composerImpl2.i0(remembered5);
                    }
                    // The argument order must match ProductCellRenderer.render: the literal false
                    // sits between isOneSize and showButtonIcon, and function0 is null for
                    // unavailable rows.
                    ProductCellRenderer.render(themeColors, brandName, name, str, image, priceData, isOneSize, false,
                            showButtonIcon, sizeName, isBeingAddedToCart, function0, function02, function03,
                            (Function1) remembered5, composerImpl2, 12845056);
                } else {
                    composerImpl2.R();
                }
                return Unit.INSTANCE;
            }
            default: {
                o_2 composer3 = (o_2) obj;
                ((Integer) obj2).getClass();
                // Default covers kind 2 and any other value; the Integer argument is only
                // type-checked, and the flags passed are c0_2.F(1).
                FavoritesScreenKt.FavoriteCard(defaultFavouritesRowState, function1, composer3, c0_2.F(1));
                return Unit.INSTANCE;
            }
        }
    }
}
