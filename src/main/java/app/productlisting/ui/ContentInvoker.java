/*
 * Holds a search result row, an enabled flag and five callbacks, and on each invocation forwards
 * them all to ProductListingScreens.renderProductRow with the o_2 value it receives. This adapts
 * that render call to the two-argument function shape; the second argument is not read.
 */
package app.productlisting.ui;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import listing.SearchResultRow;

public final class ContentInvoker implements Function2 {
    public final boolean enabled;
    public final SearchResultRow state;
    public final Function2 onAction;
    public final Function1 onChange;
    public final Function0 onDismiss;
    public final Function1 onEnd;
    public final Function0 onStart;

    /**
     * Callbacks are stored under names that do not follow parameter order; for example function02
     * becomes onStart and function12 becomes onEnd.
     */
    public ContentInvoker(SearchResultRow searchResultRow, boolean z, Function1 function1, Function2 function2, Function0 function0, Function0 function02, Function1 function12, int i) {
        this.state = searchResultRow;
        this.enabled = z;
        this.onChange = function1;
        this.onAction = function2;
        this.onDismiss = function0;
        this.onStart = function02;
        this.onEnd = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are built from the constant 1 on every call, not from any stored value.
        int changed = c0_2.F(1);
        SearchResultRow searchResultRow = this.state;
        boolean z = this.enabled;
        Function1 function1 = this.onChange;
        Function2 function2 = this.onAction;
        Function0 function0 = this.onDismiss;
        Function0 function02 = this.onStart;
        Function1 function12 = this.onEnd;
        // Argument order matters: onChange, onAction, onDismiss, onStart and onEnd mirror the
        // constructor's function1, function2, function0, function02 and function12.
        ProductListingScreens.renderProductRow(searchResultRow, z, function1, function2, function0, function02, function12, (o_2) obj, changed);
        return Unit.INSTANCE;
    }
}
