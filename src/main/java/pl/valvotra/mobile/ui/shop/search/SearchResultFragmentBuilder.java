/*
 * Packs a SearchResult into a SearchResultFragment's arguments under "result" through build.
 * Later, injectArguments copies it back into the fragment with setResult, throwing
 * IllegalStateException if there are no arguments or the key is absent.
 */
package pl.valvotra.mobile.ui.shop.search;

import android.os.Bundle;

import pl.valvotra.mobile.data.SearchResult;

public final class SearchResultFragmentBuilder {
    public final Bundle mArguments;

    public SearchResultFragmentBuilder(SearchResult result) {
        mArguments = new Bundle();
        mArguments.putParcelable("result", result);
    }

    public static final void injectArguments(SearchResultFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("result")) {
            throw new IllegalStateException("required argument result is not set");
        }
        // A null result given to the constructor passes the key check and is set as null.
        fragment.setResult((SearchResult) args.getParcelable("result"));
    }

    public SearchResultFragment build() {
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
