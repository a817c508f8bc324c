/*
 * Exposes the change-quantity dialog's decrease icon, quantity layout and options list as public
 * fields, and inflates R.layout.dialog_change_quantity into a binding. The three-argument inflate
 * adds the default binding component and forwards to the four-argument overload, which calls
 * ViewDataBinding.inflateInternal and casts the result.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.R;

public abstract class DialogChangeQuantityBinding extends ViewDataBinding {
    public final ImageView decreaseImage;
    /**
     * The subclass passes the layout root here, so this is the top-level view rather than a child.
     */
    public final LinearLayout quantityLayout;
    public final CustomRecyclerView optionsRecycler;

    /**
     * The subclass supplies views by position in this exact order.
     */
    public DialogChangeQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView decreaseImage
        , LinearLayout quantityLayout
        , CustomRecyclerView optionsRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseImage = decreaseImage;
        this.quantityLayout = quantityLayout;
        this.optionsRecycler = optionsRecycler;
    }

    /**
     * Delegates with the component returned by DataBindingUtil.getDefaultComponent().
     */
    public static DialogChangeQuantityBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated, so callers are steered to the three-argument overload.
     */
    @Deprecated
    public static DialogChangeQuantityBinding inflate(LayoutInflater inflater,  ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root and attachToRoot decide whether the new view is added to the parent.
        return (DialogChangeQuantityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_change_quantity, root, attachToRoot, bindingComponent);
    }
}
