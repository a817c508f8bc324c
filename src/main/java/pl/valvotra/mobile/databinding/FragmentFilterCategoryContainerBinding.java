/*
 * Holds the toolbar and content frame of the filter category container layout; both are assigned
 * once in the constructor from views the subclass locates.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.ui.widgets.toolbar.TopToolbarView;

public abstract class FragmentFilterCategoryContainerBinding extends ViewDataBinding {
  public final TopToolbarView toolbar;

  public final FrameLayout contentFrame;

  /**
   * No view-model variable exists for this layout.
   */
  public FragmentFilterCategoryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopToolbarView toolbar, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
  }
}
