/*
 * Exposes the letter TextView of an inflated layout and obtains a binding for an existing root
 * view through the library's bind lookup.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

/**
 * Base binding for layout list_alphabet_letter, holding a single TextView.
 */
public abstract class ListAlphabetLetterBinding extends ViewDataBinding {
    @NonNull
    public final TextView letterView;

    /**
     * Subclasses supply letterView already looked up, so this constructor only stores it;
     * _localFieldCount is the number of observed fields ViewDataBinding sizes its listeners by.
     */
    public ListAlphabetLetterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView letterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterView = letterView;
    }

    @NonNull
    public static ListAlphabetLetterBinding bind(@NonNull View root) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListAlphabetLetterBinding bindWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if layout list_alphabet_letter maps to this binding type.
        return (ListAlphabetLetterBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.list_alphabet_letter);
    }
}
