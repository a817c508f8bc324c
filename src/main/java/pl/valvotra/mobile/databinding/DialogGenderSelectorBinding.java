/*
 * Abstract binding for a dialog layout with three TextViews, plus static inflate helpers. The
 * three-argument inflate takes the default component and delegates to the four-argument one, which
 * inflates the layout through ViewDataBinding and returns the resulting binding.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public abstract class DialogGenderSelectorBinding extends ViewDataBinding {
  public final TextView genderFemaleText;

  public final TextView genderMaleText;

  public final TextView genderOtherText;

  /**
   * Each TextView is stored once in a final field; the concrete subclass decides which mapped view
   * goes to which parameter.
   */
  public DialogGenderSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView genderFemaleText, TextView genderMaleText, TextView genderOtherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderFemaleText = genderFemaleText;
    this.genderMaleText = genderMaleText;
    this.genderOtherText = genderOtherText;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
   */
  public static DialogGenderSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The inflated layout must be R.layout.dialog_gender_selector. Otherwise inflateInternal returns a binding built
    // for a different layout.
    return ViewDataBinding.<DialogGenderSelectorBinding>inflateInternal(inflater, R.layout.dialog_gender_selector, root, attachToRoot, component);
  }
}
