/*
 * Exposes the sixteen views of the widget_navigation_toolbar layout and inflates that layout into
 * a new binding. The views fall into back, menu, search, cart and account items. Each item has a
 * layout, an icon and a label, and the cart also has a badge text. The abstract class keeps the
 * references handed to its constructor, and a subclass finds the views by id. The root has no
 * field here.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetNavigationToolbarBinding extends ViewDataBinding {
    public final LinearLayout accountLayout;

    public final TextView accountLabel;

    public final ImageView accountIcon;

    public final ImageView backIcon;

    public final TextView backLabel;

    public final LinearLayout backLayout;

    public final LinearLayout cartLayout;

    public final TextView cartBadge;

    public final TextView cartLabel;

    public final ImageView cartIcon;

    public final ImageView searchIcon;

    public final ImageView menuIcon;

    public final TextView searchLabel;

    public final LinearLayout searchLayout;

    public final TextView menuLabel;

    public final LinearLayout menuLayout;

    /**
     * The sixteen views arrive grouped back, menu, search, cart, account, each group in its own
     * internal order, while the fields are declared differently. Each argument is stored under its
     * own name, so callers must follow this exact parameter order.
     */
    public WidgetNavigationToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView backIcon, LinearLayout backLayout, TextView backLabel, ImageView menuIcon, LinearLayout menuLayout,
                                             TextView menuLabel, LinearLayout searchLayout, TextView searchLabel, ImageView searchIcon, TextView cartLabel,
                                             ImageView cartIcon, LinearLayout cartLayout, TextView cartBadge, ImageView accountIcon,
                                             LinearLayout accountLayout, TextView accountLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLayout = accountLayout;
        this.accountLabel = accountLabel;
        this.accountIcon = accountIcon;
        this.backIcon = backIcon;
        this.backLabel = backLabel;
        this.backLayout = backLayout;
        this.cartLayout = cartLayout;
        this.cartBadge = cartBadge;
        this.cartLabel = cartLabel;
        this.cartIcon = cartIcon;
        this.searchIcon = searchIcon;
        this.menuIcon = menuIcon;
        this.searchLabel = searchLabel;
        this.searchLayout = searchLayout;
        this.menuLabel = menuLabel;
        this.menuLayout = menuLayout;
    }

    /**
     * Inflates with the default binding component. attachToRoot decides whether the new tree is
     * added to root.
     */
    public static WidgetNavigationToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass a specific binding component.
     */
    @Deprecated
    public static WidgetNavigationToolbarBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                         boolean attachToRoot, Object component) {
        // The layout id fixes which tree is inflated and which binding type is created.
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_navigation_toolbar, root, attachToRoot, component);
    }
}
