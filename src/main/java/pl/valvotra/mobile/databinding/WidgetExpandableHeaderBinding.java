/*
 * Holds typed references to the expandable header's views: a frame container, a header row, an
 * icon and a title. It also inflates the header layout into a binding of this type. Subclasses
 * supply the views through the constructor, and both inflate methods end in one library call keyed
 * by the layout id.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class WidgetExpandableHeaderBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public final LinearLayout headerLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public WidgetExpandableHeaderBinding(Object bindingComponent, View root, int localFieldCount
          ,FrameLayout frameContainer
          ,LinearLayout headerLayout
          ,ImageView iconView
          ,TextView titleView
    ) {
        // localFieldCount is the number of observed fields the base class tracks; the subclass
        // shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public static WidgetExpandableHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent The binding component (or {@code null}).
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static WidgetExpandableHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the inflated layout yields a binding of another
        // type.
        return (WidgetExpandableHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.widget_expandable_header, root, attachToRoot, bindingComponent);
    }
}
