/*
 * Function2 that renders one of four fixed composables chosen by $r8$classId, each given the
 * invoking composer and c0_2.F(1).
 */
package app.ui.lambda2;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.db.NavHostSupport;
import app.ui.text2.SectionBase;

public final class DispatchLambda implements Function2 {
    public final int $r8$classId;

    /**
     * Only classId is kept, and it selects the branch in invoke.
     */
    public DispatchLambda(int changed, int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        o_2 composer = (o_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                NavHostSupport.VerticalSpacer(composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 1:
                SectionBase.CardSpacerSection(composer, c0_2.F(1));
                return Unit.INSTANCE;
            case 2:
                SectionBase.DefaultSection(composer, c0_2.F(1));
                return Unit.INSTANCE;
            // Any id other than 0, 1 and 2 renders Screen, so both 3 and -1 end here.
            default:
                SectionBase.Screen(composer, c0_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
