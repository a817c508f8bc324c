/*
 * Binds the user screen to a UserViewModel so the login, logout and register buttons switch
 * visibility with the login state. setViewModel, or a change in the observed loginState LiveData,
 * sets a bit in dirtyFlags and a rebind follows. executeBindings then copies and clears the flags
 * under the lock, re-reads the login state, re-registers the LiveData in observer slot 0 and
 * applies the three visibilities. Each method that reads or writes the dirtyFlags field does so
 * inside synchronized(this).
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garlaro.core.ui.list.recycler.CustomRecyclerView;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;
import pl.valvotra.mobile.ui.banner.InfoBannerView;
import pl.valvotra.mobile.ui.user.UserViewModel;
import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public class FragmentUserBindingImpl extends FragmentUserBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids map to slots 4 to 14. Slots 0 to 3 (the root and the three buttons) are not in this
    // table, so mapBindings fills them from view tags, which gives 15 slots in all.
    sViewsWithIds.put(R.id.vp, 4);
    sViewsWithIds.put(R.id.lp, 5);
    sViewsWithIds.put(R.id.Pb, 6);
    sViewsWithIds.put(R.id.op, 7);
    sViewsWithIds.put(R.id.U9, 8);
    sViewsWithIds.put(R.id.X9, 9);
    sViewsWithIds.put(R.id.jp, 10);
    sViewsWithIds.put(R.id.rp, 11);
    sViewsWithIds.put(R.id.qp, 12);
    sViewsWithIds.put(R.id.sp, 13);
    sViewsWithIds.put(R.id.up, 14);
  }

  /**
   * Bit 0x1 marks a loginState change, 0x2 a new view model and 0x4 a full invalidation;
   * executeBindings reacts to any of them through the 0x7 mask. The starting value of -1 keeps the
   * binding pending until the constructor resets it.
   */
  public long dirtyFlags = -1L;

  public FragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FragmentUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the loginState LiveData that is
    // registered in executeBindings().
    super(bindingComponent, root, 1, (TextView) bindings[8], (TextView) bindings[9], (InfoBannerView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[10], (NestedScrollView) bindings[5], (Button) bindings[2], (Button) bindings[1], (LinearLayout) bindings[7], (TextView) bindings[12], (CustomRecyclerView) bindings[11], (Button) bindings[3], (TextView) bindings[13], (NavigationToolbarView) bindings[14], (TopToolbarView) bindings[4]);
    // These four views were located through their tags, so once they are held in the array their
    // tags are cleared.
    this.rootLayout.setTag(null);
    this.loginButton.setTag(null);
    this.logoutButton.setTag(null);
    this.registerButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Invalidates all binding expressions and requests a new rebind to refresh UI.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x4 is the invalidate-all bit; it falls inside the 0x7 mask, so the next executeBindings() recomputes
        // every visibility.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and any other id returns false. A non-null object of
        // another type passed with this id makes the cast throw ClassCastException.
        if (pl.valvotra.mobile.BR.viewModel == variableId) {
            setViewModel((pl.valvotra.mobile.ui.user.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is always the loginState LiveData registered through updateLiveDataRegistration(0, ...) in executeBindings().
            return onLoginStateChanged((MutableLiveData<UserViewModel.UserLoginState>) object, fieldId);
    }
    return false;
  }
  public final boolean onLoginStateChanged(MutableLiveData<UserViewModel.UserLoginState> ViewModelLoginState,
        int fieldId) {
	  // Only a whole-object change (BR._all) sets bit 0x1 and returns true to report that a rebind
	  // is needed; other field ids return false.
	  if (fieldId == BR._all) {
          synchronized(this) {
            dirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }


    @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change reported while the views
    // are being updated sets a new bit and gets its own pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LiveData<UserViewModel.UserLoginState> viewModelLoginState = null;
    // loggedIn stays false when the model, its LiveData or the LiveData's value is null. For
    // example, a null view model leaves login and register VISIBLE and logout GONE.
    boolean loggedIn = false;
    UserViewModel viewModel = this.mViewModel;

    int loginButtonVisibility = 0;
    int logoutButtonVisibility = 0;
    int registerButtonVisibility = 0;
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.getLoginState()
          viewModelLoginState = viewModel.getLoginState();
        }
        // Called on every recompute, including when viewModelLoginState is null, so observer slot
        // 0 tracks the LiveData of whichever model is current.
        updateLiveDataRegistration(0, viewModelLoginState);

        if (viewModelLoginState != null) {
          // read viewModel.getLoginState().getValue()
          UserViewModel.UserLoginState viewModelLoginStateValue = viewModelLoginState.getValue();

            if (viewModelLoginStateValue != null) {
              // read viewModel.getLoginState().getValue().getLoggedIn()
              loggedIn = viewModelLoginStateValue.getLoggedIn();
            }
        }
            if((dirtyFlags & 0x7L) != 0) {
                if(loggedIn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

        // the logout button is shown only while logged in
        logoutButtonVisibility = ((loggedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // the login and register buttons are shown only while logged out
        registerButtonVisibility = ((loggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        loginButtonVisibility = ((loggedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Uses the same mask as the recompute, so the buttons are touched only when a bit in 0x7 was
    // dirty. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 = 0x2, so all three
    // buttons are updated.
    if ((dirtyFlags & 0x7L) != 0) {
        this.loginButton.setVisibility(loginButtonVisibility);
        this.logoutButton.setVisibility(logoutButtonVisibility);
        this.registerButton.setVisibility(registerButtonVisibility);
    }
  }


  @Override
  public void setViewModel(@Nullable UserViewModel ViewModel) {
    // The field is assigned before the dirty bit and rebind request, so the scheduled executeBindings() reads
    // the new model.
    this.mViewModel = ViewModel;
    synchronized (this) {
        // 0x2 lies within the 0x7 mask, so the next executeBindings re-reads loginState from the
        // new model.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
}
