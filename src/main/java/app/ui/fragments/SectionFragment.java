/*
 * Abstract BaseFragment subtype whose constructor forwards component and menu id unchanged.
 */
package app.ui.fragments;

import androidx.fragment.app.h0_2;

public abstract class SectionFragment extends BaseFragment {
    public SectionFragment(h0_2 component, String menuId) {
        super(component, menuId);
    }
}
