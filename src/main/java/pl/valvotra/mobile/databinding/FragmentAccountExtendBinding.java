/*
 * Holds final references to an account-extension screen laid out as five rows of linear layouts
 * with text, an action button and two toolbars. All fourteen views come through the constructor
 * already cast and are never replaced.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.NavigationToolbarView;
import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAccountExtendBinding extends ViewDataBinding {
  /**
   * Not every row gets both a label and a value field. The second row exposes only its label, and
   * the third and fifth rows only their value, so other children of those rows have no field of
   * their own.
   */
  public FragmentAccountExtendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rowFirst, TextView labelFirst, TextView valueFirst,
      LinearLayout rowSecond, TextView labelSecond, LinearLayout rowThird, TextView valueThird,
      LinearLayout rowFourth, Button actionButton, TextView labelFourth, LinearLayout rowFifth,
      TextView valueFifth, TopToolbarView toolbar, NavigationToolbarView navigationToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowFirst = rowFirst;
    this.labelFirst = labelFirst;
    this.valueFirst = valueFirst;
    this.rowSecond = rowSecond;
    this.labelSecond = labelSecond;
    this.rowThird = rowThird;
    this.valueThird = valueThird;
    this.rowFourth = rowFourth;
    // The action button sits between rowFourth and labelFourth in the parameter order, and the
    // subclass must keep that position.
    this.actionButton = actionButton;
    this.labelFourth = labelFourth;
    this.rowFifth = rowFifth;
    this.valueFifth = valueFifth;
    this.toolbar = toolbar;
    this.navigationToolbar = navigationToolbar;
  }

  public final LinearLayout rowFirst;

  public final TextView labelFirst;

  public final TextView valueFirst;

  public final LinearLayout rowSecond;

  public final TextView labelSecond;

  public final LinearLayout rowThird;

  public final TextView valueThird;

  public final LinearLayout rowFourth;

  public final Button actionButton;

  public final TextView labelFourth;

  public final LinearLayout rowFifth;

  public final TextView valueFifth;

  public final TopToolbarView toolbar;

  public final NavigationToolbarView navigationToolbar;
}
