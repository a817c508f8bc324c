/*
 * Two-argument function that renders an info banner from two captured strings, taking the Composer
 * as the first argument. Selector 0 calls DiscountScreenContent's InfoBanner, and any other value
 * calls InfoBannerKt's.
 */
package checkout.discount;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import components.InfoBannerKt;

public final class ComposableSlot implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final String f$1;

    public ComposableSlot(String str, String str2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = str;
        this.f$1 = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        final String str = this.f$0;
        final String str2 = this.f$1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                DiscountScreenContent.InfoBanner(str, str2, composer, c0_2.F(1));
                return Unit.INSTANCE;
            default:
                InfoBannerKt.InfoBanner(str, str2, composer, c0_2.F(1));
                return Unit.INSTANCE;
        }
    }
}
