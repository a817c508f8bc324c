/*
 * Declares the views of the cart prices layout as final fields, each set once by the constructor,
 * with no data variables. Every field is marked non-null, so a subclass must supply a view for
 * each one. The subclass constructor's argument order decides which view goes to which field.
 */
package pl.valvotra.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCartPricesBinding extends ViewDataBinding {

	// views
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final TextView subtotalValue;
	@NonNull
	public final LinearLayout subtotalRow;
	@NonNull
	public final TextView discountValue;
	@NonNull
	public final TextView deliveryValue;
	@NonNull
	public final TextView totalValue;
	@NonNull
	public final TextView vatValue;
	@NonNull
	public final LinearLayout couponRow;
	@NonNull
	public final TextView grandTotalValue;

	public LayoutCartPricesBinding(Object _bindingComponent, 
		View _root, int _localFieldCount, @NonNull LinearLayout rootLayout, @NonNull TextView subtotalValue, @NonNull LinearLayout subtotalRow,
		@NonNull TextView discountValue, @NonNull TextView deliveryValue, @NonNull TextView totalValue, @NonNull TextView vatValue, @NonNull LinearLayout couponRow,
		@NonNull TextView grandTotalValue) {
		// _localFieldCount is the number of observable fields the binding watches; the subclass
		// passes 0.
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
		this.subtotalValue = subtotalValue;
		this.subtotalRow = subtotalRow;
		this.discountValue = discountValue;
		this.deliveryValue = deliveryValue;
		this.totalValue = totalValue;
		this.vatValue = vatValue;
		this.couponRow = couponRow;
		this.grandTotalValue = grandTotalValue;
	}

}
