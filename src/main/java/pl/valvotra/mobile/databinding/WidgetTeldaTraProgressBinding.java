/*
 * Holds typed references to the views of a progress widget layout: five step views, four labels,
 * three containers and one more view kept as rootView, each stored once by the constructor. The
 * static inflate methods build the layout through the data binding base class, with inflate
 * passing the default component to inflateWithComponent. It differs from the cart progress binding
 * in its layout and field count, and in exposing rootView.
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

public abstract class WidgetTeldaTraProgressBinding extends ViewDataBinding {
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
    public final TextView secondStepLabel;
    @NonNull
    public final LinearLayout firstStepContainer;
    @NonNull
    public final LinearLayout secondStepContainer;
    @NonNull
    public final LinearLayout thirdStepContainer;
    @NonNull
    public final View fifthStepView;
    @NonNull
    public final TextView thirdStepLabel;
    @NonNull
    public final TextView fourthStepLabel;
    /**
     * Despite its name this is a mapped child view, not the binding's root that getRoot returns;
     * the subclass fills it from a numbered slot, not from slot 0.
     */
    @NonNull
    public final View rootView;

    /**
     * The last parameter, root, is stored as rootView and is separate from _root, which goes to
     * the base class.
     */
    public WidgetTeldaTraProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              View firstStepView, View secondStepView, View thirdStepView, TextView firstStepLabel,
                                              View fourthStepView, TextView secondStepLabel,
                                              LinearLayout firstStepContainer, LinearLayout secondStepContainer, LinearLayout thirdStepContainer,
                                              View fifthStepView, TextView thirdStepLabel, TextView fourthStepLabel, View root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStepView = firstStepView;
        this.secondStepView = secondStepView;
        this.thirdStepView = thirdStepView;
        this.firstStepLabel = firstStepLabel;
        this.fourthStepView = fourthStepView;
        this.secondStepLabel = secondStepLabel;
        this.firstStepContainer = firstStepContainer;
        this.secondStepContainer = secondStepContainer;
        this.thirdStepContainer = thirdStepContainer;
        this.fifthStepView = fifthStepView;
        this.thirdStepLabel = thirdStepLabel;
        this.fourthStepLabel = fourthStepLabel;
        this.rootView = root;
    }

    /**
     * Deprecated; the component may be null and is handed with the layout id to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static WidgetTeldaTraProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_club_status_progress, root, attachToRoot, component);
    }

    /**
     * With attachToRoot true the new view is added to root; with false root is used only for
     * layout parameters.
     */
    @NonNull
    public static WidgetTeldaTraProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
