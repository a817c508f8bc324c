/*
 * Exposes the page indicator and pager views of a banner layout. It also offers static inflate
 * methods that build that layout through the data binding base class: inflate picks the default
 * component and delegates to the deprecated inflateWithComponent, which names the layout resource
 * and returns the resulting binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tmall.ultraviewpager.UltraViewPager;

import me.relex.circleindicator.CircleIndicator;

import pl.valvotra.mobile.R;

public abstract class WidgetCrossBannerBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator pageIndicator;
    @NonNull
    public final UltraViewPager viewPager;

    /**
     * Both views arrive already resolved; the indicator and the pager are stored separately, and
     * nothing here connects one to the other.
     */
    public WidgetCrossBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CircleIndicator pageIndicator, UltraViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Deprecated
    @NonNull
    public static WidgetCrossBannerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_cross_banner, root, attachToRoot, component);
    }

    /**
     * Use this rather than inflateWithComponent; root may be null when attachToRoot is false.
     */
    @NonNull
    public static WidgetCrossBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
