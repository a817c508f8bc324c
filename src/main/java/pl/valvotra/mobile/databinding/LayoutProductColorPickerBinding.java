/*
 * Base type for a color picker binding holding a LinearLayout container, a ProgressBar, a label
 * TextView and a CustomRecyclerView for the colors as final fields. The subclass supplies them,
 * cast from its binding array, through this constructor.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

public abstract class LayoutProductColorPickerBinding extends ViewDataBinding {

    public LayoutProductColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout colorContainer
            , ProgressBar loadingBar, TextView label, CustomRecyclerView colorList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorContainer = colorContainer;
        this.loadingBar = loadingBar;
        this.label = label;
        this.colorList = colorList;
    }

    public final LinearLayout colorContainer;
    public final ProgressBar loadingBar;
    public final TextView label;
    public final CustomRecyclerView colorList;
}
