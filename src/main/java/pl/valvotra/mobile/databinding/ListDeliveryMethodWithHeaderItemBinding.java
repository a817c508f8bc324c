/*
 * Gives typed access to the six child views of the list_delivery_method_with_header_item layout.
 * It wraps an already-inflated view instead of inflating one. bind adds the default component and
 * calls bindWithComponent. That method has ViewDataBinding.bind build the binding for
 * R.layout.list_delivery_method_with_header_item and casts the result. The subclass passes the
 * views, and each is stored once in a final field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.valvotra.mobile.R;

public abstract class ListDeliveryMethodWithHeaderItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final ImageView imageView;

    /**
     * Three of the parameters are TextViews, so their order matters. Passing them in a different
     * order compiles but swaps which view each field names.
     */
    public ListDeliveryMethodWithHeaderItemBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.imageView = imageView;
    }

    @NonNull
    public static ListDeliveryMethodWithHeaderItemBinding bind(@NonNull View view) {
        // Binds with the default component so callers need not supply one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListDeliveryMethodWithHeaderItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks the binding class to build, and the cast requires it to be this one.
        return (ListDeliveryMethodWithHeaderItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_delivery_method_with_header_item);
    }
}
