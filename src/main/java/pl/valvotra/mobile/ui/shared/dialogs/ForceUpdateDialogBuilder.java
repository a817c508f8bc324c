/*
 * Packs the showCancelButton flag for ForceUpdateDialog into a Bundle at construction, and build
 * attaches that Bundle to a new dialog. injectArguments later reads the flag back into the
 * dialog's field and throws IllegalStateException if the Bundle or the key is missing.
 */
package pl.valvotra.mobile.ui.shared.dialogs;

import android.os.Bundle;

public final class ForceUpdateDialogBuilder {
    public final Bundle mArguments;

    public ForceUpdateDialogBuilder(boolean showCancelButton) {
        mArguments = new Bundle();
        mArguments.putBoolean("showCancelButton", showCancelButton);
    }

    public static final void injectArguments(ForceUpdateDialog fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("showCancelButton")) {
            throw new IllegalStateException("required argument showCancelButton is not set");
        }
        // Reached only after the key is confirmed, so getBoolean's false default is never used
        // silently.
        fragment.showCancelButton = args.getBoolean("showCancelButton");
    }

    public ForceUpdateDialog build() {
        ForceUpdateDialog fragment = new ForceUpdateDialog();
        fragment.setArguments(mArguments);
        return fragment;
    }
}
