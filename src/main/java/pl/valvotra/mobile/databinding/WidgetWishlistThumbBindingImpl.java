/*
 * Binds the wishlist thumbnail layout under a FrameLayout root. mapBindings fills nine slots, with
 * the root at 0 and eight id'd views at 1 to 8, and the constructor hands those eight to the
 * superclass before calling invalidateAll. There are no variables or observables. dirtyFlags, read
 * and written only under this object's lock, is the one piece of state and is cleared by
 * executeBindings, which writes no view.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetWishlistThumbBindingImpl extends WidgetWishlistThumbBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The ids take images 1, the four image views 2 to 5, label 6, progress layout 7 and
        // progress 8.
        viewsWithIds.put(R.id.wishlist_thumb_images, 1);
        viewsWithIds.put(R.id.wishlist_thumb_first_image, 2);
        viewsWithIds.put(R.id.wishlist_thumb_second_image, 3);
        viewsWithIds.put(R.id.wishlist_thumb_third_image, 4);
        viewsWithIds.put(R.id.wishlist_thumb_fourth_image, 5);
        viewsWithIds.put(R.id.wishlist_thumb_label, 6);
        viewsWithIds.put(R.id.wishlist_thumb_progress_layout, 7);
        viewsWithIds.put(R.id.wishlist_thumb_progress, 8);
    }
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public WidgetWishlistThumbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public WidgetWishlistThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last three go in reverse slot order (progress 8, progress layout 7, label 6) to
        // match the superclass parameters.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            );
        this.dirtyFlags = -1L;
        // Slot 0 holds the root, here a FrameLayout rather than a LinearLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables exist, so every id is reported as set.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change notification ever lands here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
