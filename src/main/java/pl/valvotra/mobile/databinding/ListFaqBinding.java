/*
 * Gives typed access to the four child views of the list_faq layout: two TextViews, an ImageView
 * and a RelativeLayout. It binds an already-inflated view through bind, which uses the default
 * component. bindWithComponent casts the result of ViewDataBinding.bind for R.layout.list_faq.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListFaqBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * The two TextViews are told apart only by their position among the parameters, so the caller
     * must keep this order.
     */
    public ListFaqBinding(Object bindingComponent, View view, int localFieldCount, TextView firstTextView, ImageView imageView, TextView secondTextView, RelativeLayout relativeLayout) {
        super(bindingComponent, view, localFieldCount);
        this.firstTextView = firstTextView;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public static ListFaqBinding bind(@NonNull View view) {
        // Convenience entry that uses the default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListFaqBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the layout id mapping to this binding class.
        return (ListFaqBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_faq);
    }
}
