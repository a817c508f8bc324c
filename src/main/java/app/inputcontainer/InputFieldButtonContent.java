/*
 * A Compose content lambda, called with a Composer and an int, that renders one of two composables
 * from three untyped captured arguments plus an enabled flag. Variant 0 casts them to a
 * ContentStyle and two strings and calls CmsStateFactory.TitledText. Any other variant casts them
 * to an ImageButtonStyle, a resource image and an r_2 and calls ImageButtonKt.ImageButton. The int
 * passed in at invocation is unboxed but its value is unused; fixed constants are passed through
 * c0_2.F instead.
 */
package app.inputcontainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import cms.CmsStateFactory;
import com.valvotra.thesign.resources.Image;
import h1.r_2;
import icons.ImageButtonKt;
import icons.ImageButtonStyle;
import app.ui.compose2.ContentStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldButtonContent implements Function2 {
    public final Object first;

    public final Object second;

    public final Object third;

    public final boolean enabled;

    // Selects which composable is rendered from the captured arguments.
    public final int variant;

    /**
     * changedFlags is accepted but not stored, so the flag word sent on never depends on it.
     */
    public InputFieldButtonContent(int changedFlags, int variant, Object first, Object second, Object third, boolean enabled) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object1) {
        if(this.variant == 0) {
            ContentStyle style = (ContentStyle)this.first;
            String title = (String)this.second;
            String text = (String)this.third;
            Composer composer = (Composer)object;
            ((Number)object1).intValue();
            // Uses the constant 1 rather than any caller-supplied flags.
            int changed = c0_2.F(1);
            CmsStateFactory.TitledText(style, title, text, this.enabled, composer, changed);
            return Unit.INSTANCE;
        }
        // Reached for every variant other than 0. Captured values of the wrong type throw
        // ClassCastException at these casts.
        ImageButtonStyle buttonStyle = (ImageButtonStyle)this.first;
        Image.ResourceImage image = (Image.ResourceImage)this.second;
        r_2 modifier = (r_2)this.third;
        Composer composer = (Composer)object;
        ((Number)object1).intValue();
        int changed = c0_2.F(65);
        ImageButtonKt.ImageButton(buttonStyle, image, modifier, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
