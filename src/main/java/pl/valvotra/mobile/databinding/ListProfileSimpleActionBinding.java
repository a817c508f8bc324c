/*
 * Exposes a single TextView of one layout, plus the static bind entry points that attach a binding
 * to an already inflated view from R.layout.list_profile_simple_action.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class ListProfileSimpleActionBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * Keeps the TextView as given and hands _localFieldCount to ViewDataBinding;
     * ListProfileSimpleActionBindingImpl passes 0 and the TextView from slot 0.
     */
    public ListProfileSimpleActionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ListProfileSimpleActionBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent().
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProfileSimpleActionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from R.layout.list_profile_simple_action.
        return (ListProfileSimpleActionBinding)bind(component, view, R.layout.list_profile_simple_action);
    }
}
