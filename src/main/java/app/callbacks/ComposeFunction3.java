/*
 * Runs one of six composable bodies, chosen by kind, each on a single captured object. Kinds 0, 4
 * and the default case return a node or modifier: each is taken from the composer's L result and
 * rebuilt only when a g or i check reports true or L returned n_2.a. Kinds 1, 2 and 3 draw an icon
 * for a menu or selection toolbar item and return Unit. Before drawing, they work out from the
 * changed bits whether to run or to call R.
 */
package app.callbacks;

import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.b1_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.g1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.v_2;

import anim.MotionSpec;
import functions.ComposeLambdaFunction;
import graphics.ColorValue;
import interaction.IndicationModifier;
import interaction.InteractionLocals;
import interaction.StateProvider;
import app.helpers.SelectionContentLambda;
import menu.IconMenuItem;
import menu.MenuItem;
import platform.CompositionLocals;
import app.events3.EventBus;
import text.FilterLambdaNode;
import text.SelectionController;
import text.SelectionDefaults;
import text.SizeUpdateLambda;
import toolbar.GiftCardEditViewModel;
import toolbar.ToolbarIcons;
import ui.Modifier;
import unit.Density;
import unit.SizeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeFunction3 implements ComposeLambdaFunction {
	public final int kind;
	/**
	 * Its type depends on kind: 0 is InsetsSpec, 1 is an IconMenuItem, 2 is Drawable, 3 is
	 * RemoteAction, 4 is SelectionController, and any other kind is StateProvider.
	 */
	public final Object captured;
	
	public ComposeFunction3(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}
	
    /**
     * Fixes kind to 5. No case names 5, so these instances run the default branch. Only
     * stateProvider is kept.
     */
    public ComposeFunction3(StateProvider stateProvider, EventBus eventBus) {
        this.kind = 5;
        this.captured = stateProvider;
    }
	
	@Override
	public final Object invoke(Object arg0, Object arg1, Object arg2) {
		int kind = this.kind;
		
		ToolbarIcons textSelection = ToolbarIcons.INSTANCE;
		boolean z = true;
		// Reused by every remembered-value check below to compare against what L returns.
		b1_2 empty = n_2.a;
		Object captured = this.captured;
		
		switch(kind) {
			
            // Serves kind 5 and any kind not listed here.
            default:

                final Modifier modifier0 = (Modifier)arg0;

                o_2 composer5 = (o_2)arg1;

                ((Number)arg2).intValue();
                v_2 composerImpl5 = (v_2)composer5;
                composerImpl5.X(-353972293);
                final StateProvider stateProvider = (StateProvider)captured;
                // getClass throws NullPointerException when captured is null, so a missing
                // StateProvider fails here.
                stateProvider.getClass();
                composerImpl5.X(1257603829);
                composerImpl5.q(false);
                boolean changed5 = composerImpl5.g(InteractionLocals.current);
                Object remembered5 = composerImpl5.L();
                
                // The IndicationModifier is rebuilt only when g reports true for
                // InteractionLocals.current or nothing usable came from L.
                if (changed5 || remembered5 == empty) {
                    remembered5 = new IndicationModifier();
                    composerImpl5.i0(remembered5);
                }

                IndicationModifier indication = (IndicationModifier)remembered5;
                composerImpl5.q(false);
                return indication;

            case 4:

                Modifier modifier = (Modifier)arg0;

                v_2 composerImpl4 = (v_2)((o_2)arg1);

                ((Number)arg2).intValue();
                final SelectionController selectionController = (SelectionController)captured;
                composerImpl4.X(1980580247);
                Density density0 = (Density)composerImpl4.k(CompositionLocals.density);
                Object obj = composerImpl4.L();
                
                // The size state is created the first time, with a zero SizeValue, and has no key.
                // Later calls reuse it whatever the controller or density is.
                if (obj == empty) {
                    obj = c0_2.y(new SizeValue(0L));
                    composerImpl4.i0(obj);
                }
                
                g1_2 state = (g1_2)obj;
                // Both lambdas below capture the same state object, so the size one and the
                // content one work on one shared value.
                boolean controllerChanged = composerImpl4.i(selectionController);
                Object remembered4 = composerImpl4.L();
                // The content lambda is rebuilt when i reports true for the controller. The size
                // lambda is rebuilt when g reports true for the density.
                if (controllerChanged || remembered4 == empty) {
                    remembered4 = new SelectionContentLambda(7, selectionController, state);
                    composerImpl4.i0(remembered4);
                }
                Function0 function0 = (Function0)remembered4;
                boolean densityChanged = composerImpl4.g(density0);
                Object modifier1 = composerImpl4.L();
                if (densityChanged || modifier1 == empty) {
                    modifier1 = new SizeUpdateLambda(density0, state, 0);
                    composerImpl4.i0(modifier1);
                }
                Function1 function1 = (Function1)modifier1;
                MotionSpec spec = SelectionDefaults.spec;
                // The incoming modifier is combined with a FilterLambdaNode made from the two
                // remembered lambdas, and that combination is what this case returns.
                Modifier modifier2 = androidx.datastore.preferences.protobuf.p1_2.A(modifier, new FilterLambdaNode(function0, function1));
                composerImpl4.q(false);
                return modifier2;

            case 0:
                Modifier modifier6 = (Modifier)arg0;
                o_2 composer0 = (o_2)arg1;
                ((Number)arg2).intValue();
                v_2 composerImpl0 = (v_2)composer0;
                composerImpl0.X(-1415685722);
                InsetsSpec insets = (InsetsSpec)captured;
                boolean insetsChanged = composerImpl0.g(insets);
                Object remembered0 = composerImpl0.L();
                
                // The padding node is rebuilt only when g reports true for this InsetsSpec or L
                // returned n_2.a.
                if (insetsChanged || remembered0 == empty) {
                    remembered0 = new InsetsPaddingNode(insets);
                    composerImpl0.i0(remembered0);
                }

                InsetsPaddingNode paddingNode = (InsetsPaddingNode)remembered0;
                composerImpl0.q(false);
                return paddingNode;

            case 2:
                final long color2 = ((ColorValue)arg0).value;
                o_2 composer2 = (o_2)arg1;
                final int intValue = ((Number)arg2).intValue();
                // execute2 is false only when bits 0x01 and 0x10 give exactly 0x10. For example,
                // 0x10 gives false, while 0x11 and 0 give true. O receives bit 0 and this flag and
                // decides between drawing and R.
                boolean execute2 = (intValue & 0x00000011) != 0x00000010 ? z : false;
                v_2 composerImpl2 = (v_2)composer2;
                if (composerImpl2.O(intValue & 1, execute2)) {
                    textSelection.DrawableIcon(((Drawable)captured), composerImpl2, 0x00000030);
                } else {
                    composerImpl2.R();
                }
                return Unit.INSTANCE;

            case 3:
                final long color3 = ((ColorValue)arg0).value;
                o_2 composer3 = (o_2)arg1;
                final int changed3 = ((Number)arg2).intValue();
                  
                boolean execute3 = (changed3 & 0x00000011) != 0x00000010 ? z : false;
  
                v_2 composerImpl3 = (v_2)composer3;
                if (composerImpl3.O(changed3 & 1, execute3)) {
                    // Draws the icon of the captured RemoteAction, with the same run-or-skip test
                    // as the Drawable case.
                    textSelection.PlatformIcon(((RemoteAction)captured).getIcon(), composerImpl3, 0x00000030);
                } else {
                    composerImpl3.R();
                }
                return Unit.INSTANCE;
                
            case 1:
                long color1 = ((ColorValue)arg0).value;
                o_2 composer1 = (o_2)arg1;
                int intValue1 = ((Number)arg2).intValue();
                // When bits 0x02 and 0x04 are both clear, one of them is set from f(color1): 4
                // when f returns true, 2 when it returns false. For example, 0 becomes 2 or 4.
                if ((6 & intValue1) == 0) {
                    intValue1 |= ((v_2)composer1).f(color1) ? 4 : 2;
                }
                // execute1 is false only when bits 0x13 give exactly 18 (0x12). For example, 0x12
                // skips, while 2, 4 and 0x13 all run.
                boolean execute1 = (0x13 & intValue1) == 18 ? false : true;
                v_2 composerImpl1 = (v_2)composer1;
                int mask = 0x00000070;
                if (composerImpl1.O(intValue1 & 1, execute1)) {
                    // The shift moves bits 0x02 and 0x04 up to 0x10 and 0x20, and the mask keeps
                    // only 0x70. For example, 4 gives 0x20 and 2 gives 0x10.
                    GiftCardEditViewModel.IconContent(((IconMenuItem)(MenuItem)captured).content, color1, composerImpl1, mask & (intValue1 << 3));
                } else {
                    composerImpl1.R();
                }
                return Unit.INSTANCE;
		}
	}
}
