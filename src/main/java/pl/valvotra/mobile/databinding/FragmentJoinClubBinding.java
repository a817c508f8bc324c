/*
 * Holds the typed views of the join-club screen: two texts, two spinners, a radio group with two
 * buttons, a list, a loading view, a submit button, a toolbar and a scroll container. It declares
 * no view model or variables, so the subclass only has to map views into these fields.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import org.angmarch.views.NiceSpinner;

import pl.valvotra.mobile.ui.widgets.loading.PartialLoadingView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentJoinClubBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final NiceSpinner firstSpinner;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final PartialLoadingView loadingView;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NiceSpinner secondSpinner;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TopToolbarView toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order, and the subclass passes views by position.
   * Several parameters share a type (two TextViews, two NiceSpinners, two RadioButtons), so a
   * reorder here that is not matched in the subclass call would put views into the wrong fields
   * with no cast error.
   */
  public FragmentJoinClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, PartialLoadingView loadingView, CustomRecyclerView recyclerView,
      TextView titleText, NiceSpinner firstSpinner, RadioGroup optionsGroup, Button submitButton,
      TopToolbarView toolbar, NiceSpinner secondSpinner, RadioButton firstRadioButton,
      RadioButton secondRadioButton, NestedScrollView scrollView) {
    // The base class records the root and allocates tracking for the given number of observed
    // fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.firstSpinner = firstSpinner;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.loadingView = loadingView;
    this.optionsGroup = optionsGroup;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondSpinner = secondSpinner;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

}
