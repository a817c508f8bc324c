/*
 * Adds nothing to BaseFragment; both constructor arguments pass straight up.
 */
package app.ui.fragments;

import androidx.fragment.app.h0_2;

public final class AboutFragment extends BaseFragment {
    public AboutFragment(h0_2 component, String productId) {
        super(component, productId);
    }
}
