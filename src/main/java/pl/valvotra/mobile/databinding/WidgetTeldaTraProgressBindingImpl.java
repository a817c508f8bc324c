/*
 * Concrete progress binding: mapBindings walks the inflated tree into a fourteen-entry array, with
 * slot 0 for the root FrameLayout and slots 1 to 13 for the registered views. The constructor then
 * casts each slot into the parent's fields. No variables or observed fields exist, so the dirty
 * flag only marks a requested rebind, and executeBindings clears it.
 */
package pl.valvotra.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.R;

public class WidgetTeldaTraProgressBindingImpl extends WidgetTeldaTraProgressBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    static {
        // Several ids here also appear in the cart progress binding's table. The first four sit at
        // the same slots there, but the later shared ids sit one slot higher here, so slot numbers
        // can't be copied between the two.
        sViewsWithIds.put(R.id.F1, 1);
        sViewsWithIds.put(R.id.Wm, 2);
        sViewsWithIds.put(R.id.ca, 3);
        sViewsWithIds.put(R.id.Bg, 4);
        sViewsWithIds.put(R.id.G7, 5);
        sViewsWithIds.put(R.id.uo, 6);
        sViewsWithIds.put(R.id.to, 7);
        sViewsWithIds.put(R.id.rk, 8);
        sViewsWithIds.put(R.id.Xm, 9);
        sViewsWithIds.put(R.id.pk, 10);
        sViewsWithIds.put(R.id.da, 11);
        sViewsWithIds.put(R.id.qk, 12);
        sViewsWithIds.put(R.id.Cg, 13);
    }

    public WidgetTeldaTraProgressBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    public WidgetTeldaTraProgressBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Order trace: firstStepView takes slot 1, secondStepView 5, thirdStepView 3,
        // firstStepLabel 11, fourthStepView 4 and secondStepLabel 13. The containers take slots
        // 10, 12 and 8, fifthStepView slot 2, the third and fourth labels slots 9 and 7, and
        // rootView slot 6.
        super(_bindingComponent, _root, 0, (View) bindings[1], (View) bindings[5],
                (View) bindings[3], (TextView) bindings[11], (View) bindings[4], (TextView) bindings[13],
                (LinearLayout) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[8],
                (View) bindings[2], (TextView) bindings[9], (TextView) bindings[7], (View) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the tag the inflated root carried so it is not mapped again; setRootTag then
        // records this binding on _root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int variableId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
