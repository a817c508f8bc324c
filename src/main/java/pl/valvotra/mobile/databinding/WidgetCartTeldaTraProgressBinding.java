/*
 * Holds typed references to the views of one progress widget layout: six step views, three step
 * labels and three step containers, each stored once by the constructor in a final field. The
 * static inflate methods build that layout through the data binding base class and return the
 * binding for it. inflate supplies the default binding component and delegates to
 * inflateWithComponent, which names the layout resource. The class declares no variables or
 * setters, so the public fields are the only way to reach the views through this type.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Field order here is not the slot order the subclass reads from, so match fields by name rather
 * than by position.
 */
public abstract class WidgetCartTeldaTraProgressBinding extends ViewDataBinding {
    @NonNull
    public final View firstStepView;
    @NonNull
    public final View secondStepView;
    @NonNull
    public final View thirdStepView;
    @NonNull
    public final TextView firstStepLabel;
    @NonNull
    public final View fourthStepView;
    @NonNull
    public final View fifthStepView;
    @NonNull
    public final TextView secondStepLabel;
    @NonNull
    public final LinearLayout firstStepContainer;
    @NonNull
    public final LinearLayout secondStepContainer;
    @NonNull
    public final LinearLayout thirdStepContainer;
    @NonNull
    public final View sixthStepView;
    @NonNull
    public final TextView thirdStepLabel;

    /**
     * Every view arrives already resolved and cast; _localFieldCount is the number of observed
     * fields and is passed straight to the base class.
     */
    public WidgetCartTeldaTraProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  View firstStepView, View secondStepView, View thirdStepView, TextView firstStepLabel,
                                                  View fourthStepView, View fifthStepView, TextView secondStepLabel,
                                                  LinearLayout firstStepContainer, LinearLayout secondStepContainer, LinearLayout thirdStepContainer,
                                                  View sixthStepView, TextView thirdStepLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStepView = firstStepView;
        this.secondStepView = secondStepView;
        this.thirdStepView = thirdStepView;
        this.firstStepLabel = firstStepLabel;
        this.fourthStepView = fourthStepView;
        this.fifthStepView = fifthStepView;
        this.secondStepLabel = secondStepLabel;
        this.firstStepContainer = firstStepContainer;
        this.secondStepContainer = secondStepContainer;
        this.thirdStepContainer = thirdStepContainer;
        this.sixthStepView = sixthStepView;
        this.thirdStepLabel = thirdStepLabel;
    }

    /**
     * Deprecated in favour of inflate; the component may be null and is handed on with the layout
     * id to inflateInternal, whose generic result is returned as this type.
     */
    @Deprecated
    @NonNull
    public static WidgetCartTeldaTraProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_cart_club_status_progress, root, attachToRoot, component);
    }

    /**
     * With attachToRoot true the new view is added to root; with false root only supplies layout
     * parameters, and a null root supplies none.
     */
    @NonNull
    public static WidgetCartTeldaTraProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
