/*
 * Packs the arguments for either ProductListingScreens.renderListing or PanelScreens.renderPanel
 * into a two-argument function object. There is one constructor per target; each sets kind and
 * spreads its values over the shared fields. invoke casts the fields back by kind and forwards
 * them with the o_2 value it receives. The action field is the only value both calls take in the
 * same role: it is passed third to renderPanel and seventh to renderListing.
 */
package app.productlisting.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import core.BaseFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lazylayout.LazyContentState;
import listing.ListingState;
import listingconfig.ListingSettings;
import listingextras.ListingExtras;
import panel.PanelContent;
import panel.PanelScreens;
import panel.PanelState;
import ui.Modifier;

public final class ListingScreenDispatch implements Function2 {
    /**
     * The listing constructor sets 0 and the panel constructor sets 1; any non-zero kind takes the
     * panel branch.
     */
    public final int kind;
    public final Object state;
    public final Object model;
    /**
     * header, settings and extras hold listing state objects for kind 0, but the first three panel
     * callbacks for kind 1.
     */
    public final Object header;
    public final int number;
    public final Object settings;
    public final Object extras;
    public final Function0 action;
    /**
     * Holds the listing's event handler, read back as a Function1, or the panel's fourth callback,
     * read back as a Function0.
     */
    public final BaseFunction handler;
    public final Object trailing;

    public ListingScreenDispatch(LazyContentState state, ListingState model, HeaderOffsetState header, int number, ListingSettings settings, ListingExtras extras, Function0 action, Function1 handler, Modifier trailing, int i) {
        this.kind = 0;
        this.state = state;
        this.model = model;
        this.header = header;
        this.number = number;
        this.settings = settings;
        this.extras = extras;
        this.action = action;
        this.handler = handler;
        this.trailing = trailing;
    }

    public ListingScreenDispatch(PanelState state, PanelContent model, Function0 action, Function0 header, Function0 settings, Function0 extras, Function0 handler, Function2 trailing,
            int number) {
        this.kind = 1;
        this.state = state;
        this.model = model;
        this.action = action;
        this.header = header;
        this.settings = settings;
        this.extras = extras;
        this.handler = handler;
        this.trailing = trailing;
        // For the panel kind, number holds flag bits; invoke sets the lowest bit, so 2 becomes 3.
        this.number = number;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    LazyContentState contentState = (LazyContentState) this.state;
                    ListingState listingState = (ListingState) this.model;
                    HeaderOffsetState headerState = (HeaderOffsetState) this.header;
                    ListingSettings listingSettings = (ListingSettings) this.settings;
                    ListingExtras listingExtras = (ListingExtras) this.extras;
                    Function1 onEvent = (Function1) this.handler;
                    Modifier modifier = (Modifier) this.trailing;
                    o_2 composer = (o_2) o;
                    // For the listing kind, number is forwarded unchanged as an argument, and the
                    // flags come from the constant 1.
                    int changed = c0_2.F(1);
                    ProductListingScreens.renderListing(contentState, listingState, headerState, this.number, listingSettings, listingExtras, action, onEvent, modifier, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PanelState panelState = (PanelState) this.state;
                    PanelContent panelContent = (PanelContent) this.model;
                    Function0 onFirst = (Function0) this.header;
                    Function0 onSecond = (Function0) this.settings;
                    Function0 onThird = (Function0) this.extras;
                    Function0 onFourth = (Function0) this.handler;
                    Function2 content = (Function2) this.trailing;
                    o_2 composer = (o_2) o;
                    int changed = c0_2.F(this.number | 1);
                    PanelScreens.renderPanel(panelState, panelContent, action, onFirst, onSecond, onThird, onFourth, content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
