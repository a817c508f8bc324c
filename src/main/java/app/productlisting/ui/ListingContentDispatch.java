/*
 * Packs the arguments for one of two composable calls, ProductListingScreens.renderListingBody or
 * SectionViews.renderSection, into a two-argument function object. Each constructor sets kind and
 * stores its values in the shared fields. invoke casts those fields back according to kind and
 * forwards them with the o_2 value it receives; its second argument is not read.
 */
package app.productlisting.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lazylayout.LazyContentState;
import listing.ListingState;
import listingconfig.ListingSettings;
import listingextras.ListingExtras;
import sectionmodel.SectionModel;
import sectionstyle.SectionOptions;
import sectionview.SectionViews;
import ui.Modifier;

public final class ListingContentDispatch implements Function2 {
    /**
     * The listing constructor sets 0 and the section constructor sets 1; invoke treats every
     * non-zero value as the section layout.
     */
    public final int kind;
    public final Object content;
    public final Object state;
    /**
     * Field meanings shift by kind: header is a HeaderOffsetState for kind 0 but a String title
     * for kind 1, action is a Function0 or a List, and trailing is a Function1 or a Modifier.
     */
    public final Object header;
    /**
     * For kind 0 this int is passed through unchanged as the fourth argument. For kind 1 it is a
     * flag value whose lowest bit invoke sets, so 4 becomes 5.
     */
    public final int number;
    public final Object options;
    public final Object extras;
    public final Object action;
    public final Object trailing;

    public ListingContentDispatch(LazyContentState content, ListingState state, HeaderOffsetState header, int number, ListingSettings options, ListingExtras extras, Function0 action, Function1 trailing, int i) {
        this.kind = 0;
        this.content = content;
        this.state = state;
        this.header = header;
        this.number = number;
        this.options = options;
        this.extras = extras;
        this.action = action;
        this.trailing = trailing;
    }

    public ListingContentDispatch(SectionModel content, List state, String header, String options, SectionOptions extras, List action, Modifier trailing, int number) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.header = header;
        this.options = options;
        this.extras = extras;
        this.action = action;
        this.trailing = trailing;
        this.number = number;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    LazyContentState contentState = (LazyContentState) this.content;
                    ListingState listingState = (ListingState) this.state;
                    HeaderOffsetState headerState = (HeaderOffsetState) this.header;
                    ListingSettings settings = (ListingSettings) this.options;
                    ListingExtras listingExtras = (ListingExtras) this.extras;
                    Function0 onAction = (Function0) this.action;
                    Function1 onEvent = (Function1) this.trailing;
                    o_2 composer = (o_2) o;
                    // The flags for the listing call come from the constant 1, not from number.
                    int changed = c0_2.F(1);
                    ProductListingScreens.renderListingBody(contentState, listingState, headerState, number, settings, listingExtras, onAction, onEvent, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SectionModel model = (SectionModel) this.content;
                    List items = (List) this.state;
                    String title = (String) this.header;
                    String subtitle = (String) this.options;
                    SectionOptions sectionOptions = (SectionOptions) this.extras;
                    List entries = (List) this.action;
                    Modifier modifier = (Modifier) this.trailing;
                    o_2 composer = (o_2) o;
                    // Unlike kind 0, the flags here are derived from number; for example number 8
                    // gives 9 before the call.
                    SectionViews.renderSection(model, items, title, subtitle, sectionOptions, entries, modifier, composer, c0_2.F(number | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
