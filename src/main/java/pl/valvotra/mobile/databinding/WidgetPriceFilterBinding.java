/*
 * Declares the view fields of the price filter widget and static inflate helpers that build it
 * from R.layout.widget_price_filter. The generated subclass supplies the views through the
 * constructor, so each final field is set once there and never changes. The three-argument inflate
 * forwards to the four-argument one, which casts whatever ViewDataBinding.inflateInternal returns
 * for that layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RoundStepsRangeSeekBar;

import pl.valvotra.mobile.R;

public abstract class WidgetPriceFilterBinding extends ViewDataBinding {

    public final TextView label;
    public final ImageView icon;
    public final EditText minPriceInput;
    public final EditText maxPriceInput;
    public final RoundStepsRangeSeekBar priceSlider;

    /**
     * Parameters are matched by position, not by name: the first TextView becomes label and the
     * ImageView becomes icon, so the subclass must pass views in exactly this order.
     */
    public WidgetPriceFilterBinding(Object bindingComponent, View root, int localFieldCount
            , TextView accountIcon
            , ImageView filtersIcon
            , EditText minPriceInput
            , EditText maxPriceInput
            , RoundStepsRangeSeekBar priceSlider
    ) {
        // localFieldCount sizes the base class's table of observed fields before any view field
        // below is set; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.label = accountIcon;
        this.icon = filtersIcon;
        this.minPriceInput = minPriceInput;
        this.maxPriceInput = maxPriceInput;
        this.priceSlider = priceSlider;
    }

    /**
     * Delegates to the four-argument form, passing DataBindingUtil.getDefaultComponent() as the binding component.
     */
    @NonNull
    public static WidgetPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding built for this layout id is a
        // WidgetPriceFilterBinding; with attachToRoot true the inflated view is also added to
        // root.
        return (WidgetPriceFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_price_filter, root, attachToRoot, bindingComponent);
    }

}
