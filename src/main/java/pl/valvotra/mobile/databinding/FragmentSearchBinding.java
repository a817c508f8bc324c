/*
 * Abstract base for the search screen's binding, holding final references to its views, the
 * included last-seen layout's binding and the current SearchViewModel. A subclass passes the views
 * to the constructor in parameter order and implements setViewModel, and getViewModel returns the
 * stored model.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.shop.search.SearchViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView cardsScrollView;
    @NonNull
    public final ViewPager cardsViewPager;
    @NonNull
    public final TabLayout dotLayout;
    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CustomRecyclerView lastSeenRecyclerView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView searchIcon;
    /**
     * This is a binding object for the included layout, not a View, so the included views are
     * reached through it.
     */
    @NonNull
    public final LayoutLastSeenBinding lastSeenLayout;
    @NonNull
    public final TopToolbarView toolbar;
    /**
     * Null until setViewModel runs, and written by the subclass's setViewModel.
     */
    @Nullable
    public SearchViewModel mViewModel;
    /**
     * Arguments are positional and must arrive in this order. _localFieldCount is the number of
     * observable slots ViewDataBinding reserves.
     */
    public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NestedScrollView cardsScrollView
        , ViewPager cardsViewPager
        , TabLayout dotLayout
        , ImageView emptyIcon
        , TextView emptyText
        , CustomRecyclerView lastSeenRecyclerView
        , EditText searchEditText
        , ImageView searchIcon
        , LayoutLastSeenBinding lastSeenLayout
        , TopToolbarView toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardsScrollView = cardsScrollView;
        this.cardsViewPager = cardsViewPager;
        this.dotLayout = dotLayout;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.lastSeenRecyclerView = lastSeenRecyclerView;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.lastSeenLayout = lastSeenLayout;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the model in mViewModel, which getViewModel then returns.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    public SearchViewModel getViewModel() {
      return mViewModel;
    }
}
