/*
 * Packs two unrelated no-argument actions into one Function0, with kind fixed by whichever
 * constructor ran. Kind 0 reports a category pick: invoke passes the stored item's id and index to
 * onSelect as a CategorySelected and returns Unit. Any other kind builds an array with one element
 * per descriptor name, each named with the stored prefix. label, origin and value change meaning
 * with kind, so invoke casts them back to the types the matching constructor stored.
 */
package app.categories2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import categorylist.CategoryItem;
import descriptors.EnumLikeDescriptor;
import descriptors.GeneratedDescriptor;
import app.checkout5.i_2;

import app.checkout5.CaseDispatcher;
import app.checkout5.CheckoutUtils;
import app.checkout5.KindConstants;

public final class ArrayFactory implements Function0 {
    public final int kind;
    public final Object label;
    public final Object origin;
    public final int value;

    public ArrayFactory(Function1 onSelect, CategoryItem item, int index) {
        this.kind = 0;
        this.label = onSelect;
        this.origin = item;
        this.value = index;
    }

    public ArrayFactory(int count, String prefix, EnumLikeDescriptor descriptor) {
        this.kind = 1;
        this.value = count;
        this.label = prefix;
        this.origin = descriptor;
    }

    public final Object invoke() {
        int value = this.value;
        switch (this.kind) {
            case 0:
                Function1 onSelect = (Function1) this.label;
                CategoryItem item = (CategoryItem) this.origin;
                onSelect.invoke(new CategorySelected(item.id, value));
                return Unit.INSTANCE;
            default:
                GeneratedDescriptor descriptor = (EnumLikeDescriptor) this.origin;
                i_2[] elements = new i_2[value];
                String prefix = (String) this.label;
                // Example: count 2, prefix "Size" and names {"S", "M"} give elements built for
                // "Size.S" and "Size.M". A count of 0 gives an empty array, and descriptor.names
                // must hold at least count entries or the loop throws.
                for (int i = 0; i < value; i++) {
                    String name = prefix + "." + descriptor.names[i];
                    i_2[] typeParameters = new i_2[0];
                    CaseDispatcher caseDispatcher = new CaseDispatcher(0);
                    elements[i] = CheckoutUtils.i(name, KindConstants.defaultKind, typeParameters, caseDispatcher);
                }
                return elements;
        }
    }
}
