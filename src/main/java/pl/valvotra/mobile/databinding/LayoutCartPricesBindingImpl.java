/*
 * Fills the cart prices binding from an inflated view tree and keeps a dirty flag with no data to
 * bind. sViewsWithIds gives eight view ids slots 1 to 8, and mapBindings fills a nine-slot array
 * with the root in slot 0. The second constructor hands those slots to the superclass in the
 * superclass's own field order. Since no variables exist, executeBindings only clears the flag.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class LayoutCartPricesBindingImpl extends LayoutCartPricesBinding {
	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final android.util.SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(pl.valvotra.mobile.R.id.pf, 1);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.b8, 2);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.Bp, 3);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.Cp, 4);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.Ap, 5);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.U4, 6);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.T4, 7);
		sViewsWithIds.put(pl.valvotra.mobile.R.id.E9, 8);
	}

	public LayoutCartPricesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	public LayoutCartPricesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered, not passed in sequence: the view with id T4 sits in slot 7 and
		// becomes subtotalValue, while slot 1 (id pf) becomes totalValue. If an id's slot in the
		// static block changes without the same change to this list, a field gets the wrong view
		// or the cast fails.
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[7]
			, (LinearLayout) bindings[6]
			, (TextView) bindings[2]
			, (TextView) bindings[8]
			, (TextView) bindings[1]
			, (TextView) bindings[5]
			, (LinearLayout) bindings[3]
			, (TextView) bindings[4]
			);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
}
