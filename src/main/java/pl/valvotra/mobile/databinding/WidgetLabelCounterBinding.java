/*
 * Holds typed references to a label-and-counter widget's views: a counter, label, value and footer
 * text, and a recycler view. This class has no inflate methods, so instances come only from a
 * subclass constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.widgets.CounterView;

public abstract class WidgetLabelCounterBinding extends ViewDataBinding {
    public final CounterView counterView;

    public final TextView labelTextView;

    public final CustomRecyclerView recyclerView;

    public final TextView footerTextView;

    public final TextView valueTextView;

    /**
     * valueTextView is the third argument but is assigned last; callers must follow the parameter
     * order.
     */
    public WidgetLabelCounterBinding(Object bindingComponent, View root, int localFieldCount
          ,CounterView counterView
          ,TextView labelTextView
          ,TextView valueTextView
          ,CustomRecyclerView recyclerView
          ,TextView footerTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.counterView = counterView;
        this.labelTextView = labelTextView;
        this.recyclerView = recyclerView;
        this.footerTextView = footerTextView;
        this.valueTextView = valueTextView;
    }
}
