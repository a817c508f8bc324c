/*
 * Exposes a ShowMoreTextView, the dateTv TextView and a RatingStarsSmallView of the
 * list_product_opinion layout as final fields. Static methods bind an inflated view of that
 * layout.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.product.rating.RatingStarsSmallView;
import pl.valvotra.mobile.ui.widgets.ShowMoreTextView;

public abstract class ListProductOpinionBinding extends ViewDataBinding {

    public final ShowMoreTextView costTv;

    public final TextView dateTv;

    public final RatingStarsSmallView ratingStars;

    /**
     * Only stores the views; costTv is typed as ShowMoreTextView, so the subclass must cast its
     * slot to that class.
     */
    public ListProductOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount, ShowMoreTextView costTv, TextView dateTv, RatingStarsSmallView ratingStars) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costTv = costTv;
        this.dateTv = dateTv;
        this.ratingStars = ratingStars;
    }

    /**
     * Binds with the default component.
     */
    public static ListProductOpinionBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListProductOpinionBinding bindWithComponent(View view, Object component) {
        return (ListProductOpinionBinding) ViewDataBinding.bind(component, view, R.layout.list_product_opinion);
    }
}
