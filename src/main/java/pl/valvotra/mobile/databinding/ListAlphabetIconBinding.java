package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Base binding for layout list_alphabet_icon, holding a single ImageView.
 */
public abstract class ListAlphabetIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    public ListAlphabetIconBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static ListAlphabetIconBinding bind(@NonNull View root) {
        // Uses the default binding component set in DataBindingUtil.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListAlphabetIconBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the concrete class for layout list_alphabet_icon. The cast assumes that
        // layout yields this type.
        return (ListAlphabetIconBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_alphabet_icon);
    }
}
