/*
 * Composable callback that redraws the search bar from captured page layout data, search input and
 * query through StackFrames.SearchBar. Unlike most similar actions, it keeps the constructor's
 * changed value and passes it, with its low bit set, through c0_2.F. The second invoke argument is
 * not read.
 */
package app.product.listing;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import app.cms.layout.CmsPageLayoutData;

import input.SearchInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import query.SearchQuery;

import widgets.StackFrames;

public final class ItemContentAction implements Function2 {
    public final int variant;
    public final CmsPageLayoutData data;
    public final SearchInput input;
    public final SearchQuery query;
    public final int changed;

    public ItemContentAction(CmsPageLayoutData data, SearchInput input, SearchQuery query, int changed, int variant) {
        this.variant = variant;
        this.data = data;
        this.input = input;
        this.query = query;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o_2 composer = (o_2) composerArg;
        switch (variant) {
            case 0:
                {
                    // changed | 1 sets bit 0 whatever its prior value: changed 4 gives 5, while
                    // changed 5 stays 5.
                    int flags = c0_2.F(this.changed | 1);
                    StackFrames.SearchBar(this.data, this.input, this.query, composer, flags);
                    return Unit.INSTANCE;
                }
            // The default branch makes the same call as variant 0, so every variant value renders
            // the same search bar.
            default:
                {
                    int flags = c0_2.F(this.changed | 1);
                    StackFrames.SearchBar(this.data, this.input, this.query, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
