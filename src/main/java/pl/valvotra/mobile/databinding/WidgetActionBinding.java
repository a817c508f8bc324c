package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.lang.Deprecated;
import java.lang.Object;
import pl.valvotra.mobile.R;

public abstract class WidgetActionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView widgetActionImage;

  @NonNull
  public final FrameLayout widgetActionIndicatorContainer;

  @NonNull
  public final TextView widgetActionText;

  @NonNull
  public final LinearLayout widgetActionTextContainer;

  protected WidgetActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      ProgressBar progressBar,
      ImageView widgetActionImage,
      FrameLayout widgetActionIndicatorContainer,
      TextView widgetActionText,
      LinearLayout widgetActionTextContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.widgetActionImage = widgetActionImage;
    this.widgetActionIndicatorContainer = widgetActionIndicatorContainer;
    this.widgetActionText = widgetActionText;
    this.widgetActionTextContainer = widgetActionTextContainer;
  }

  @NonNull
  public static WidgetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_action, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WidgetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetActionBinding>inflateInternal(inflater, R.layout.widget_action, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.widget_action, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WidgetActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetActionBinding>inflateInternal(inflater, R.layout.widget_action, null, false, component);
  }

  public static WidgetActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WidgetActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetActionBinding)bind(component, view, R.layout.widget_action);
  }
}
