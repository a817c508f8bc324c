/*
 * Moves the search screen's starting text between a Bundle and a map keyed by name. fromBundle
 * reads it in, toBundle writes it out, and Builder makes an instance from values set in code.
 */
package pl.valvotra.mobile.ui.shop.search;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments for the search screen; "textToSearch" defaults to an empty text when absent.
 */
public class SearchFragmentArgs {
    public final HashMap arguments;

    private SearchFragmentArgs() {
        this.arguments = new HashMap();
    }

    private SearchFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static SearchFragmentArgs fromBundle(Bundle bundle) {
        SearchFragmentArgs searchFragmentArgs = new SearchFragmentArgs();
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("textToSearch")) {
            // A key that is present with a null value stays null and is not turned into the empty
            // text.
            searchFragmentArgs.arguments.put("textToSearch", bundle.getString("textToSearch"));
        } else {
            searchFragmentArgs.arguments.put("textToSearch", "");
        }
        return searchFragmentArgs;
    }

    public String getTextToSearch() {
        return (String) this.arguments.get("textToSearch");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An instance built without setTextToSearch still writes the key, with the empty text, so
        // fromBundle on the result reads the empty text.
        bundle.putString("textToSearch", this.arguments.containsKey("textToSearch") ? getTextToSearch() : "");
        return bundle;
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder setTextToSearch(String textToSearch) {
            this.arguments.put("textToSearch", textToSearch);
            return this;
        }

        public SearchFragmentArgs build() {
            return new SearchFragmentArgs(arguments);
        }
    }
}
