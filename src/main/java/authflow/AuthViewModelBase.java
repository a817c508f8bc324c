/*
 * Abstract BaseViewModel subclass that leaves four operations to its subclasses: returning an x1_2
 * from stateFlow, handling an ActivityResult, refresh and dismiss.
 */
package authflow;

import androidx.activity.result.ActivityResult;

import base.BaseViewModel;
import base.ViewModelContract;

import ij0.x1_2;

public abstract class AuthViewModelBase extends BaseViewModel implements ViewModelContract {

    public abstract x1_2 stateFlow();

    public abstract void handleResult(ActivityResult activityResult);

    public abstract void refresh();

    public abstract void dismiss();
}
