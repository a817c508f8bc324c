/*
 * Resolves button styling once, at construction, from composition locals read through a
 * ComposerImpl. The content and disabled colors come from the theme tokens, the typography from
 * the current TypographyFactory, and the indication from a ButtonStateSource built on the same
 * composer. The getters only return these stored values, so they reflect the theme when the object
 * was made, and a later theme change needs a new instance.
 */
package ui.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.layout.ButtonLayoutUtils;
import app.theme.ThemeTokens;
import app.theme.keys.ThemeKeys;
import app.util.ObjectUtils;
import ui.state.StateHolder;
import ui.state.StateMarker;
import ui.state.StateSource;
import ui.state.impl.ButtonStateSource;
import ui.state.impl.DefaultStateMarker;
import ui.style.ButtonStyle;
import ui.style.ComponentDefaults;
import ui.typography.Typography;
import ui.typography.TypographyLocals;
import ui.typography.impl.TypographyFactory;
import ui.typography.impl.TypographyImpl;

public final class ButtonColors
implements ButtonStyle {
    public final long contentColor;
    public final long disabledContentColor;
    public final TypographyImpl typography;
    public final SliderDefaults defaults;
    public final ButtonStateSource indication;

    /**
     * The composer must be a ComposerImpl or the cast throws ClassCastException. The tokens are
     * looked up again for each value rather than held in the local.
     */
    public ButtonColors(Composer composer) {
        l3_2 key2 = ThemeKeys.tokens;
        this.defaults = SliderDefaults.Default;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        this.contentColor = ButtonLayoutUtils.readSurfaceLongChecked((ThemeTokens)composerImpl.k(key2), composer, composer);
        this.disabledContentColor = ObjectUtils.getContentValue((ThemeTokens)composerImpl.k(key2), composer, composer);
        ((ThemeTokens)composerImpl.k(key2)).colors(composer).getContent().resolve(composer);
        this.typography = ((TypographyFactory)composerImpl.k(TypographyLocals.current)).create(composer);
        ((DefaultStateMarker)(StateMarker)composerImpl.k(StateHolder.sharedState)).getClass();
        DefaultStateMarker.instance.getClass();
        // The ButtonStateSource is built between X with this class's own constant and q(false),
        // the same bracket SliderDefaults.getButtonColors puts around creating this class.
        composerImpl.X(-559033588);
        this.indication = new ButtonStateSource(composerImpl);
        composerImpl.q(false);
    }

    @Override 
    public final ComponentDefaults getDefaults() {
        return this.defaults;
    }

    @Override 
    public final long getContentColor() {
        return this.contentColor;
    }

    @Override 
    public final long getDisabledContentColor() {
        return this.disabledContentColor;
    }

    @Override 
    public final StateSource getIndication() {
        return this.indication;
    }

    @Override 
    public final Typography getTypography() {
        return this.typography;
    }
}
