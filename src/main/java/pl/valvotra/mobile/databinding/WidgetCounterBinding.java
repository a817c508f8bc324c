/*
 * Holds eleven TextView counters resolved from one layout, and the constructor stores each one in
 * a final field. The class has no variables, setters or inflate helpers. The concrete subclass
 * decides which layout slot feeds each counter, and the public fields are the only way to reach
 * the views through this type.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The fields are final, so a binding can't be pointed at different views after construction.
 */
public abstract class WidgetCounterBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstCounterView;
    @NonNull
    public final TextView secondCounterView;
    @NonNull
    public final TextView thirdCounterView;
    @NonNull
    public final TextView fourthCounterView;
    @NonNull
    public final TextView fifthCounterView;
    @NonNull
    public final TextView sixthCounterView;
    @NonNull
    public final TextView seventhCounterView;
    @NonNull
    public final TextView eighthCounterView;
    @NonNull
    public final TextView ninthCounterView;
    @NonNull
    public final TextView tenthCounterView;
    @NonNull
    public final TextView eleventhCounterView;

    /**
     * Parameters arrive in field order, first to eleventh, and are assigned one to one; the
     * subclass chooses which layout slot feeds each of them.
     */
    public WidgetCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView firstCounterView, TextView secondCounterView, TextView thirdCounterView,
                                   TextView fourthCounterView, TextView fifthCounterView, TextView sixthCounterView,
                                   TextView seventhCounterView, TextView eighthCounterView, TextView ninthCounterView,
                                   TextView tenthCounterView, TextView eleventhCounterView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCounterView = firstCounterView;
        this.secondCounterView = secondCounterView;
        this.thirdCounterView = thirdCounterView;
        this.fourthCounterView = fourthCounterView;
        this.fifthCounterView = fifthCounterView;
        this.sixthCounterView = sixthCounterView;
        this.seventhCounterView = seventhCounterView;
        this.eighthCounterView = eighthCounterView;
        this.ninthCounterView = ninthCounterView;
        this.tenthCounterView = tenthCounterView;
        this.eleventhCounterView = eleventhCounterView;
    }
}
