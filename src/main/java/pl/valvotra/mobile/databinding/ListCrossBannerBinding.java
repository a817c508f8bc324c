/*
 * Gives typed access to the five views of the list_cross_banner layout and creates a binding by
 * inflating that layout. inflate supplies the default binding component and passes the call to
 * inflateWithComponent. That method lets ViewDataBinding.inflateInternal inflate
 * R.layout.list_cross_banner and casts the result to this type. The subclass locates each view in
 * the inflated layout and passes it to the constructor, which stores it once in a final field.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListCrossBannerBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields.
     * Each view argument is stored exactly as given, so the caller must pass them in this
     * parameter order.
     */
    public ListCrossBannerBinding(Object bindingComponent, View view, int localFieldCount, Button button, RelativeLayout relativeLayout, Guideline guideline, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.relativeLayout = relativeLayout;
        this.guideline = guideline;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ListCrossBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default component, so callers never have to choose a binding component
        // themselves.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListCrossBannerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // When attachToParent is true the inflated root is added to viewGroup. Otherwise viewGroup
        // only supplies layout parameters. The cast holds only if this layout id maps to this
        // binding class.
        return (ListCrossBannerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_cross_banner, viewGroup, attachToParent, bindingComponent);
    }
}
