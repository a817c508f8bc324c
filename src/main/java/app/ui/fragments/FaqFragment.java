/*
 * Adds nothing to BaseFragment; the component and product id pass up unchanged.
 */
package app.ui.fragments;

import androidx.fragment.app.h0_2;

public final class FaqFragment extends BaseFragment {
    public FaqFragment(h0_2 component, String productId) {
        super(component, productId);
    }
}
