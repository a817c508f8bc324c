/*
 * Exposes the address-selector dialog's container, list and empty-state text as public fields and
 * inflates that layout into a binding. The three-argument inflate supplies the default binding
 * component and forwards to the four-argument overload. That overload inflates
 * R.layout.dialog_address_selector through ViewDataBinding.inflateInternal and casts the result to
 * this type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public abstract class DialogAddressSelectorBinding extends ViewDataBinding {
    /**
     * Final fields set once by the constructor.
     */
    public final FrameLayout container;
    public final CustomRecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * Views come by position from the subclass. Their order must match the subclass's super call,
     * or views of the wrong type fail at its casts.
     */
    public DialogAddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CustomRecyclerView recyclerView
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /**
     * Delegates with the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static DialogAddressSelectorBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, so callers are steered to the three-argument overload.
     */
    @Deprecated
    public static DialogAddressSelectorBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot decide whether the inflated view joins the parent, and the cast
        // assumes the layout inflates to a subclass of this type.
        return (DialogAddressSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_address_selector, root, attachToRoot, bindingComponent);
    }
}
