/*
 * Builds a DialogSelectSortFragment with the current sort type packed under the "currentSortType"
 * key, and reads it back. build and newDialogSelectSortFragment set the arguments, and
 * injectArguments, called on the fragment later, copies the stored value into it through
 * setCurrentSortType.
 */
package pl.valvotra.mobile.ui.shop.listing.sort;

import android.os.Bundle;

import pl.valvotra.mobile.ui.filter.overview.SortType;

public final class DialogSelectSortFragmentBuilder {
    public final Bundle mArguments;

    public DialogSelectSortFragmentBuilder(SortType currentSortType) {
        mArguments = new Bundle();
        mArguments.putParcelable("currentSortType", currentSortType);
    }

    public static DialogSelectSortFragment newDialogSelectSortFragment(SortType currentSortType) {
        return new DialogSelectSortFragmentBuilder(currentSortType).build();
    }

    public static final void injectArguments(DialogSelectSortFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("currentSortType")) {
            throw new IllegalStateException("required argument currentSortType is not set");
        }
        // containsKey only checks that the key is present, so a null sort type given to the
        // builder passes the check and reaches the fragment as null.
        fragment.setCurrentSortType((SortType) args.getParcelable("currentSortType"));
    }

    public DialogSelectSortFragment build() {
        DialogSelectSortFragment fragment = new DialogSelectSortFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
