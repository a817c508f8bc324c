/*
 * Collects the views of a filter screen into final fields set once through the constructor, and
 * adds a FilterViewModel slot. The views are a header with title, close icon and clear text, a
 * lockable scroll view holding the filter list, a bottom bar with the apply button, a divider and
 * a loading view. The model is written through the abstract setViewModel and read back with
 * getViewModel, which returns the stored field without further work.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.filter.overview.FilterViewModel;
import pl.valvotra.mobile.ui.shared.scroll.LockableNestedScrollView;
import pl.valvotra.mobile.ui.widgets.loading.LoadingView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * Declared as a plain View, so any view type in the layout fits, but widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LockableNestedScrollView scrollView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout filtersLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout filtersList;

  @NonNull
  public final TextView clearText;

  /**
   * Starts null, and getViewModel returns null until an implementation of setViewModel stores a
   * model here.
   */
  public FilterViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name. A subclass must pass them in this
   * order, since several share a type and a swap would compile.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout bottomLayout, FrameLayout contentContainer, View divider,
                               LoadingView loadingView, LockableNestedScrollView scrollView, Button applyButton,
                               FrameLayout buttonContainer, RelativeLayout headerLayout,
                               ConstraintLayout filtersLayout, TextView titleText, ConstraintLayout rootLayout,
                               ImageView closeIcon, LinearLayout filtersList, TextView clearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.applyButton = applyButton;
    this.buttonContainer = buttonContainer;
    this.headerLayout = headerLayout;
    this.filtersLayout = filtersLayout;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.closeIcon = closeIcon;
    this.filtersList = filtersList;
    this.clearText = clearText;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the model there for it to be
   * returned.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  public FilterViewModel getViewModel() {
    return mViewModel;
  }
}
