/*
 * Concrete SectionFragment with no behaviour of its own; arguments go up unchanged.
 */
package app.ui.fragments;

import androidx.fragment.app.h0_2;

public final class GalleryFragment extends SectionFragment {
    public GalleryFragment(h0_2 component, String productId) {
        super(component, productId);
    }
}
