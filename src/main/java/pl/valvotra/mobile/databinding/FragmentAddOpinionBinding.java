/*
 * Holds final references to an add-opinion screen: a text input, several text views, an image, a
 * rating bar from per.wsj.library, a button, a relative layout, an inner constraint layout and a
 * toolbar. A subclass constructor supplies all eleven views already cast.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import per.wsj.library.AndRatingBar;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentAddOpinionBinding extends ViewDataBinding {
  /**
   * The parameter order must match the subclass's slot list, which passes the eleven views in
   * exactly this order.
   */
  public FragmentAddOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EditText commentInput, TextView ratingLabel, TextView titleText,
      ImageView photoView, AndRatingBar ratingBar, TextView characterCount, Button submitButton,
      RelativeLayout guidelinesLayout, TopToolbarView toolbar, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.commentInput = commentInput;
    this.ratingLabel = ratingLabel;
    this.titleText = titleText;
    this.photoView = photoView;
    this.ratingBar = ratingBar;
    this.characterCount = characterCount;
    this.submitButton = submitButton;
    this.guidelinesLayout = guidelinesLayout;
    this.toolbar = toolbar;
    this.hintText = hintText;
  }

  /**
   * Despite its name, this field holds an inner ConstraintLayout supplied by the subclass, not the
   * binding's root view.
   */
  public final ConstraintLayout rootLayout;

  public final EditText commentInput;

  public final TextView ratingLabel;

  public final TextView titleText;

  public final ImageView photoView;

  public final AndRatingBar ratingBar;

  public final TextView characterCount;

  public final Button submitButton;

  public final RelativeLayout guidelinesLayout;

  public final TopToolbarView toolbar;

  public final TextView hintText;
}
