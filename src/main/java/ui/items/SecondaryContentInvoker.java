/*
 * Keeps every argument of one ItemViews.drawVariantItem call, including the SourceFactory and the
 * checked flag, so that invoke can repeat that call. invoke casts its first argument to o_2,
 * places it after textStyle and returns Unit.
 */
package ui.items;

import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.o_2;

import com.valvotra.thesign.resources.Image;
import com.valvotra.thesign.resources.Label;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Modifier;

import app.di13.TextStyle;

import theme.Typography;

// Restart lambda that re-invokes ItemViews.drawVariantItem with the captured arguments
public final class SecondaryContentInvoker implements Function2 {

    public final SourceFactory sourceFactory;

    public final boolean checked;

    public final Label title;

    public final Modifier modifier;

    public final Typography typography;

    public final Function0 onClick;

    public final Image image;

    public final Label subtitle;

    public final Label caption;

    public final TextStyle textStyle;

    public final int changed;

    public final int defaults;

    /**
     * Compared with ContentInvoker, there is no TrailingContent, and there is only one changed
     * mask besides defaults.
     */
    public SecondaryContentInvoker(SourceFactory sourceFactory, boolean checked, Label title, Modifier modifier, Typography typography, Function0 onClick, Image image, Label subtitle, Label caption, TextStyle textStyle, int changed, int defaults) {
        this.sourceFactory = sourceFactory;
        this.checked = checked;
        this.title = title;
        this.modifier = modifier;
        this.typography = typography;
        this.onClick = onClick;
        this.image = image;
        this.subtitle = subtitle;
        this.caption = caption;
        this.textStyle = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The lowest bit of changed is set before c0_2.F, so 2 becomes 3; defaults goes through as
        // captured.
        int updatedChanged = c0_2.F(this.changed | 1);
        ItemViews.drawVariantItem(this.sourceFactory, this.checked, this.title, this.modifier, this.typography, this.onClick, this.image, this.subtitle, this.caption, this.textStyle, (o_2) obj, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
