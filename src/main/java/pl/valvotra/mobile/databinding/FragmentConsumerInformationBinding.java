/*
 * Holds a navigation toolbar, a RecyclerView and a top toolbar as final fields, each set once from
 * the constructor arguments a subclass passes.
 */
package pl.valvotra.mobile.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentConsumerInformationBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView navigationToolbarView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbarView;

/**
 * The parameter order is navigation toolbar, list, then top toolbar. This is the reverse of the
 * slot order the implementing class's id table assigns.
 */
public FragmentConsumerInformationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
, pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView navigationToolbarView
, androidx.recyclerview.widget.RecyclerView recyclerView
, pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView toolbarView
) {
        super(_bindingComponent, _root, _localFieldCount);
            this.navigationToolbarView = navigationToolbarView;
            this.recyclerView = recyclerView;
            this.toolbarView = toolbarView;
    }

}
