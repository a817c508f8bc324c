/*
 * One Function2 class shared by four unrelated composable calls, chosen by variant. Variant 0
 * renders FlowUtils.Section, 1 renders InputFields.BannerField and 2 renders
 * ProductPageKt.ProductPageContent. Any other value renders ProductPageKt.ProductImage. The fields
 * first, second, third and callback are untyped slots whose meaning depends on variant, and invoke
 * casts them back. The two int fields also swap roles: in variant 0, changedFlags gets the low bit
 * set, while in the others flags does and changedFlags is passed last unchanged.
 */
package app.inputcontainer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import bannerdata.BannerData;
import app.cms.layout.BannerStyle;
import d1.c_2;
import fields.InputFields;
import fj0.d0_2;
import flow.FlowUtils;
import h1.r_2;
import app.productpage.ProductPageScreenState;
import app.productpage.sizes.ProductPageKt;
import app.ui.compose2.ContentStyle;
import app.kotlin.support.g_2;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InputFieldVariantContent implements Function2 {
    // Selects which composable is rendered from the captured arguments.
    public final int variant;

    public final g_2 callback;

    public final Object second;

    public final Object third;

    public final int changedFlags;

    public final int flags;

    public final Object first;

    /**
     * Fixes variant 0. The content goes into third and onClick into callback.
     */
    public InputFieldVariantContent(ContentStyle style, int flags, r_2 modifier, Function0 onClick, c_2 content, int changedFlags) {
        this.variant = 0;
        this.first = style;
        this.flags = flags;
        this.second = modifier;
        this.callback = onClick;
        this.third = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes variant 2. Here third holds onEvent and callback holds onDismiss, the reverse of
     * variant 0's slot use.
     */
    public InputFieldVariantContent(ProductPageScreenState state, d0_2 scope, Function1 onEvent, Function0 onDismiss, int flags, int changedFlags) {
        this.variant = 2;
        this.first = state;
        this.second = scope;
        this.third = onEvent;
        this.callback = onDismiss;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    /**
     * The caller chooses variant, and it must match the stored types, since invoke casts each slot
     * according to variant and a mismatch throws ClassCastException.
     */
    public InputFieldVariantContent(Serializable first, g_2 callback, r_2 modifier, Object third, int flags, int changedFlags, int variant) {
        this.variant = variant;
        this.first = first;
        this.callback = callback;
        this.second = modifier;
        this.third = third;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object1) {
        if(this.variant == 0) {
            ContentStyle style = (ContentStyle)this.first;
            r_2 modifier = (r_2)this.second;
            Function0 onClick = (Function0)this.callback;
            c_2 content = (c_2)this.third;
            Composer composer = (Composer)object;
            ((Number)object1).intValue();
            int flags = this.changedFlags;
            // Variant 0 derives the flag word from changedFlags, so 4 gives c0_2.F(5), while
            // this.flags reaches Section as an ordinary parameter.
            int changed = c0_2.F(flags | 1);
            FlowUtils.Section(style, this.flags, modifier, onClick, content, composer, changed);
            return Unit.INSTANCE;
        }
        if(this.variant == 1) {
            BannerStyle bannerStyle = (BannerStyle)this.first;
            Function1 onChange = (Function1)this.callback;
            r_2 modifier = (r_2)this.second;
            BannerData data = (BannerData)this.third;
            Composer composer = (Composer)object;
            ((Number)object1).intValue();
            // From here on, flags is the word ORed with 1, and changedFlags is handed on unchanged
            // as the last argument.
            int changed = c0_2.F(this.flags | 1);
            InputFields.BannerField(bannerStyle, onChange, modifier, data, composer, changed, this.changedFlags);
            return Unit.INSTANCE;
        }
        if(this.variant == 2) {
            ProductPageScreenState state = (ProductPageScreenState)this.first;
            d0_2 scope = (d0_2)this.second;
            Function1 onEvent = (Function1)this.third;
            Function0 onDismiss = (Function0)this.callback;
            Composer composer = (Composer)object;
            ((Number)object1).intValue();
            int flags = this.flags;
            int changed = c0_2.F(flags | 1);
            ProductPageKt.ProductPageContent(state, scope, onEvent, onDismiss, composer, changed, this.changedFlags);
            return Unit.INSTANCE;
        }
        // Fallback for any variant other than 0, 1 and 2. first must be a String and third an
        // e2.l_2.
        String s = (String)this.first;
        Function0 onClick = (Function0)this.callback;
        r_2 modifier = (r_2)this.second;
        e2.l_2 scale = (e2.l_2)this.third;
        Composer composer = (Composer)object;
        ((Number)object1).intValue();
        int flags = this.flags;
        int changed = c0_2.F(flags | 1);
        ProductPageKt.ProductImage(s, onClick, modifier, scale, composer, changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
