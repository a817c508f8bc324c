/*
 * Exposes the fifteen views of the user screen layout as final fields and carries one binding
 * variable, a UserViewModel, whose setter any concrete subclass must supply. The concrete class
 * decides how the model drives the views. This base only stores the view references passed to its
 * constructor and returns the current model from getViewModel.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.ui.banner.InfoBannerView;
import pl.valvotra.mobile.ui.user.UserViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final InfoBannerView infoBanner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView listTitleText;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final Button registerButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final NavigationToolbarView navigationToolbar;

  @NonNull
  public final TopToolbarView topToolbar;

  /**
   * Holds the current view model. It is public and not final, and the shown subclass writes it in
   * setViewModel before requesting a rebind, so it stays null until a model is set.
   */
  public UserViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; rootLayout is among them here, whereas the
   * store selector binding keeps its root in the subclass.
   */
  public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, InfoBannerView infoBanner, ConstraintLayout rootLayout,
      TextView labelText, NestedScrollView scrollView, Button loginButton, Button logoutButton,
      LinearLayout linearLayout, TextView listTitleText, CustomRecyclerView recyclerView,
      Button registerButton, TextView footerText, NavigationToolbarView navigationToolbar,
      TopToolbarView topToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.infoBanner = infoBanner;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.scrollView = scrollView;
    this.loginButton = loginButton;
    this.logoutButton = logoutButton;
    this.linearLayout = linearLayout;
    this.listTitleText = listTitleText;
    this.recyclerView = recyclerView;
    this.registerButton = registerButton;
    this.footerText = footerText;
    this.navigationToolbar = navigationToolbar;
    this.topToolbar = topToolbar;
  }

  /**
   * Abstract so the subclass can mark its view-model dirty bit and request a rebind as well as
   * storing the value; null is accepted.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  public UserViewModel getViewModel() {
    return mViewModel;
  }
}
