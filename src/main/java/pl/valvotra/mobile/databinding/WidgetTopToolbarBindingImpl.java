/*
 * Binds the top toolbar and drives the included cart icon binding alongside it. The constructor
 * maps nine slots, builds the cart icon binding through the include table and registers it as
 * contained. From then on each entry point also reaches the child: invalidateAll and
 * executeBindings pass through to it, hasPendingBindings asks it, and setLifecycleOwner forwards
 * the owner. A change to the child sets bit 0x1 of dirtyFlags, which is guarded by this object's
 * lock.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class WidgetTopToolbarBindingImpl extends WidgetTopToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // There are nine slots: the root at 0, the include's two slots, then the six id'd views at
        // 3 to 8.
        includes  = new ViewDataBinding.IncludedLayouts(9);
        // the cart icon layout is included inside the view at index 1 and bound at index 2
        includes.setIncludes(1, new String[]{"layout_cart_icon"},
            new int[]{2}, new int[]{R.layout.layout_cart_icon});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_toolbar_start_icon, 3);
        viewsWithIds.put(R.id.top_toolbar_title_layout, 4);
        viewsWithIds.put(R.id.top_toolbar_title, 5);
        viewsWithIds.put(R.id.top_toolbar_subtitle, 6);
        viewsWithIds.put(R.id.top_toolbar_end_icon, 7);
        viewsWithIds.put(R.id.top_toolbar_divider, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    public long dirtyFlags;

    public WidgetTopToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public WidgetTopToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed field slot; onFieldChange sends slot 0 to
        // onCartIconChanged.
        super(bindingComponent, root, 1
            , (LayoutCartIconBinding) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarLayout = (ConstraintLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Marks the cart icon binding as contained in this one, so its rebind requests pass up to
        // this binding; this happens before the first invalidateAll.
        setContainedBinding(this.cartIcon);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCartIconChanged((LayoutCartIconBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the cart icon binding observes under the same owner as this
        // one.
        this.cartIcon.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onCartIconChanged(LayoutCartIconBinding ObservableField, int fieldId) {
        // Only a whole-binding change (BR._all) counts. With the flags at 0 after executeBindings,
        // it makes them 1 and returns true; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the lock is released, so this binding's monitor is not held
        // while the child is queried.
        if (this.cartIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the child too, so both have pending bindings before the rebind runs.
        this.cartIcon.invalidateAll();
        requestRebind();
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the cart icon binding's pending work after this binding's flags are cleared.
        executeBindingsOn(cartIcon);
    }
}
