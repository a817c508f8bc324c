/*
 * Gives typed access to the seven child views of the list_delivery_method_item layout. This class
 * does not inflate the layout; it wraps a view that is already inflated. bind fills in the default
 * component and calls bindWithComponent. That method asks ViewDataBinding.bind to build the
 * binding for R.layout.list_delivery_method_item and casts the result. The subclass supplies the
 * views, and each one is stored once in a final field.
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

public abstract class ListDeliveryMethodItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final TextView fourthTextView;

    /**
     * The arguments arrive in a fixed order: container, first text, image, second text, list,
     * third text, fourth text. Swapping two arguments of the same type, such as two TextViews,
     * would compile but point each field at the wrong view.
     */
    public ListDeliveryMethodItemBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, TextView firstTextView, ImageView imageView, TextView secondTextView, RecyclerView recyclerView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, view, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    @NonNull
    public static ListDeliveryMethodItemBinding bind(@NonNull View view) {
        // Shortcut that uses the default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListDeliveryMethodItemBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built, and the cast assumes it is this
        // class.
        return (ListDeliveryMethodItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_delivery_method_item);
    }
}
