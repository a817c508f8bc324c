/*
 * Gives typed access to the list_filter_category layout: its LinearLayout, an ImageView and a
 * TextView. bind supplies the default component, and bindWithComponent casts the result of
 * ViewDataBinding.bind for R.layout.list_filter_category. The subclass supplies the views, which
 * are stored once in final fields.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListFilterCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The views are stored in the order passed: container, image, text.
     */
    public ListFilterCategoryBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ListFilterCategoryBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListFilterCategoryBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only if the layout id maps to this binding class.
        return (ListFilterCategoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_filter_category);
    }
}
