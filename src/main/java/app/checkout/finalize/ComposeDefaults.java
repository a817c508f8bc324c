/*
 * Builds one shared d1.c_2 value at class load, wrapping a LambdaDispatcher created with 15.
 */
package app.checkout.finalize;

import app.pickuppoints.ui.LambdaDispatcher;

public abstract class ComposeDefaults
{
	public static final d1.c_2 defaultStyle;
	
	static
	{
		LambdaDispatcher closure = new LambdaDispatcher(15);
		defaultStyle = new d1.c_2(1115446563, closure, false);
	}
}
