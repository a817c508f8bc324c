/*
 * Converts the internal browser screen's arguments to and from a Bundle. fromBundle checks each
 * key in turn and throws IllegalArgumentException at the first one that is missing or, for the two
 * texts, null. toBundle writes back only the keys the map holds, and Builder checks the texts
 * before build copies its map.
 */
package pl.valvotra.mobile.ui.web;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Arguments of the internal browser screen, keyed by name in a raw map: the page title, its url
 * and the drawable of the back icon, all three required.
 */
public class InternalBrowserFragmentArgs {

    /**
     * Public and mutable, it holds a String for the title and the url and a boxed Integer for
     * backIcon; each getter casts its entry back to that type.
     */
    public final HashMap argumentValues = new HashMap();

    private InternalBrowserFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private InternalBrowserFragmentArgs(HashMap argumentValues) {
        this.argumentValues.putAll(argumentValues);
    }

    @SuppressWarnings("unchecked")
    public static InternalBrowserFragmentArgs fromBundle(Bundle bundle) {
        InternalBrowserFragmentArgs __result = new InternalBrowserFragmentArgs();
        bundle.setClassLoader(InternalBrowserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("title")) {
            String title = bundle.getString("title");
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("title", title);
        } else {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("url")) {
            String url = bundle.getString("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.argumentValues.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        // The back icon is an int, so there is no null check; only a missing key fails.
        if (bundle.containsKey("backIcon")) {
            __result.argumentValues.put("backIcon", bundle.getInt("backIcon"));
        } else {
            throw new IllegalArgumentException("Required argument \"backIcon\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getTitle() {
        return (String) argumentValues.get("title");
    }

    public String getUrl() {
        return (String) argumentValues.get("url");
    }

    public int getBackIcon() {
        // Unboxing throws NullPointerException if the key is absent; fromBundle and Builder both
        // set it.
        return (int) argumentValues.get("backIcon");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Keys are written only if present. For instances made by fromBundle or Builder all three
        // are present, so the bundle passes back through fromBundle.
        if (argumentValues.containsKey("title")) {
            __result.putString("title", (String) argumentValues.get("title"));
        }
        if (argumentValues.containsKey("url")) {
            __result.putString("url", (String) argumentValues.get("url"));
        }
        if (argumentValues.containsKey("backIcon")) {
            __result.putInt("backIcon", (int) argumentValues.get("backIcon"));
        }
        return __result;
    }

    public static final class Builder {

        public final HashMap argumentValues = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(String title, String url, int backIcon) {
            // The texts are checked in order, so if both are null the error names the title.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("title", title);
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("url", url);
            // backIcon is a primitive int here, so any value, 0 included, is accepted.
            this.argumentValues.put("backIcon", backIcon);
        }

        public InternalBrowserFragmentArgs build() {
            return new InternalBrowserFragmentArgs(argumentValues);
        }
    }
}
