/*
 * Keeps every argument of one ItemViews.drawItem call, ten values and three int masks, so that
 * invoke can repeat that call. invoke casts its first argument to o_2, places it after textStyle
 * and returns Unit.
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

import listitem.TrailingContent;

import app.di13.TextStyle;

import theme.Typography;

// Restart lambda that re-invokes ItemViews.drawItem with the captured arguments
public final class ContentInvoker implements Function2 {

    public final TimeSource timeSource;

    public final Label title;

    public final Modifier modifier;

    public final Typography typography;

    public final Function0 onClick;

    public final Image image;

    public final Label subtitle;

    public final Label caption;

    public final TrailingContent trailingContent;

    public final TextStyle textStyle;

    public final int changed;

    /**
     * A second mask kept apart from changed; it never gets the extra bit that changed receives.
     */
    public final int changed1;

    public final int defaults;

    /**
     * The fields are final and set only here, so every invoke replays the same arguments.
     */
    public ContentInvoker(TimeSource timeSource, Label title, Modifier modifier, Typography typography, Function0 onClick, Image image, Label subtitle, Label caption, TrailingContent trailingContent, TextStyle textStyle, int changed, int changed1, int defaults) {
        this.timeSource = timeSource;
        this.title = title;
        this.modifier = modifier;
        this.typography = typography;
        this.onClick = onClick;
        this.image = image;
        this.subtitle = subtitle;
        this.caption = caption;
        this.trailingContent = trailingContent;
        this.textStyle = textStyle;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only changed gets its lowest bit set before going through c0_2.F, so 4 becomes 5.
        // changed1 goes through c0_2.F as captured, and defaults is passed on unchanged.
        int updatedChanged = c0_2.F(this.changed | 1);
        ItemViews.drawItem(this.timeSource, this.title, this.modifier, this.typography, this.onClick, this.image, this.subtitle, this.caption, this.trailingContent, this.textStyle, (o_2) obj, updatedChanged, c0_2.F(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
