/*
 * Holds typed references to the partners screen: three image and title pairs and a toolbar. A
 * subclass finds the views and passes them in, and the constructor forwards the root and local
 * field count to ViewDataBinding before storing each view in its final field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentValvotraPartnersBinding extends ViewDataBinding {
    public final ImageView firstImage;

    public final TextView firstTitle;

    public final ImageView secondImage;

    public final TextView secondTitle;

    public final ImageView thirdImage;

    public final TextView thirdTitle;

    public final TopToolbarView toolbar;

    /**
     * Arguments are stored in the order given; how they map to bindings slots is set by the
     * subclass.
     */
    public FragmentValvotraPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, TextView firstTitle, ImageView secondImage, TextView secondTitle, ImageView thirdImage, TextView thirdTitle, TopToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.firstTitle = firstTitle;
        this.secondImage = secondImage;
        this.secondTitle = secondTitle;
        this.thirdImage = thirdImage;
        this.thirdTitle = thirdTitle;
        this.toolbar = toolbar;
    }
}
