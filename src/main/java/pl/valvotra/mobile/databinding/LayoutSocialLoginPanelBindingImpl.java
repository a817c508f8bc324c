/*
 * Binds a panel that includes the social-buttons layout and keeps its own dirty state in step with
 * that nested binding. mapBindings fills slot 1 with the included binding, which the constructor
 * registers with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings then forward to it. Changes reported by the included binding arrive through
 * onFieldChange as local field 0 and set bit 1 in the mask.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valvotra.mobile.BR;
import pl.valvotra.mobile.R;

public class LayoutSocialLoginPanelBindingImpl extends LayoutSocialLoginPanelBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Three slots. The include entry on slot 0 says the root holds layout_social_buttons,
        // whose binding goes into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"layout_social_buttons"},
                                   new int[] {1}, new int[] {R.layout.layout_social_buttons});
        viewsWithIds = new android.util.SparseIntArray();
        // The title view comes after the include and takes slot 2.
        viewsWithIds.put(R.id.un, 2);
    }
    /**
     * Bit 1 means the included binding changed, and bit 2 is set by invalidateAll. After
     * invalidateAll the mask is 2; a later change ORs in 1 to make 3; executeBindings resets it to
     * 0.
     */
    public long didSetDirtyDuringTraversal = -1L;
    public final android.widget.LinearLayout rootLayout;

    public LayoutSocialLoginPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public LayoutSocialLoginPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed here, the included binding, so the count is 1 rather than 0.
        super(bindingComponent, root, 1
            , (LayoutSocialButtonsBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the included binding report its changes to this one, which is what feeds
        // onFieldChange.
        setContainedBinding(this.socialButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (didSetDirtyDuringTraversal != 0L) {
                return true;
            }
        }
        // Checked after the lock is released. A pending nested binding counts as pending here even
        // when this mask is 0.
        if (socialButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            didSetDirtyDuringTraversal = 2L;
        }
        // Invalidating the panel also invalidates the nested buttons, so both rebind on the next
        // pass.
        socialButtons.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int methodId) {
        // Field 0 is the included binding. Any other id returns false and leaves the mask alone.
        switch (localFieldId) {
            case 0: {
                return onChangeSocialButtons((LayoutSocialButtonsBinding) variable, methodId);
            }
        }
        return false;
    }

    public final boolean onChangeSocialButtons(LayoutSocialButtonsBinding socialButtons, int methodId) {
        // Only a whole-object change (BR._all) marks the panel dirty; any single property id
        // returns false.
        if (methodId == BR._all) {
            synchronized(this) {
                didSetDirtyDuringTraversal |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        socialButtons.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            didSetDirtyDuringTraversal = 0L;
        }
        // The nested binding runs after this mask is cleared, so its pending work is applied in
        // the same pass.
        ViewDataBinding.executeBindingsOn(socialButtons);
    }
}
