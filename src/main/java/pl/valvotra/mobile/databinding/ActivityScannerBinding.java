/*
 * Exposes the views of the activity_scanner layout as fields: a guideline, an outer FrameLayout
 * container, a barcode scanner view and a toolbar. It also provides factories that inflate that
 * layout into its concrete binding. inflate hands the default binding component to
 * inflateWithComponent, which inflates with no parent and without attaching.
 */
package pl.valvotra.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import pl.valvotra.mobile.R;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final FrameLayout container;

  /**
   * Typed as the library's DecoratedBarcodeView, so the view with id scanner_view must be of that
   * class or the cast in the subclass fails.
   */
  public final DecoratedBarcodeView scannerView;

  public final Toolbar toolbar;

  public ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, FrameLayout container, DecoratedBarcodeView scannerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.container = container;
    this.scannerView = scannerView;
    this.toolbar = toolbar;
  }

  public static ActivityScannerBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the variant without component instead.
   */
  @Deprecated
  public static ActivityScannerBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }
}
