/*
 * Resolves icon-button styling once, at construction, from composition locals read through a
 * ComposerImpl. The content color and typography come the same way as in ButtonColors, but the
 * disabled color comes through ButtonComponent.getButtonValue and the indication from an
 * IconButtonStateSource. The getters return only the stored values, so a theme change needs a new
 * instance, and defaults is always SliderDefaults.Default.
 */
package ui.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import app.buttons.ButtonComponent;
import app.buttons.layout.ButtonLayoutUtils;
import app.theme.ThemeTokens;
import app.theme.keys.ThemeKeys;
import ui.state.StateHolder;
import ui.state.StateMarker;
import ui.state.StateSource;
import ui.state.impl.DefaultStateMarker;
import ui.state.impl.IconButtonStateSource;
import ui.style.ComponentDefaults;
import ui.style.IconButtonStyle;
import ui.typography.Typography;
import ui.typography.TypographyLocals;
import ui.typography.impl.TypographyFactory;
import ui.typography.impl.TypographyImpl;

public final class IconButtonColors
implements IconButtonStyle {
    public final long contentColor;
    public final long disabledColor;
    public final TypographyImpl typography;
    public final SliderDefaults defaults;
    public final IconButtonStateSource indication;

    /**
     * Passing a Composer that is not a ComposerImpl fails at the cast with ClassCastException.
     */
    public IconButtonColors(Composer composer) {
        l3_2 key2 = ThemeKeys.tokens;
        this.defaults = SliderDefaults.Default;
        ComposerImpl composerImpl = (ComposerImpl)composer;
        this.contentColor = ButtonLayoutUtils.readSurfaceLongChecked((ThemeTokens)composerImpl.k(key2), composer, composer);
        this.disabledColor = ButtonComponent.getButtonValue((ThemeTokens)composerImpl.k(key2), composer, composer);
        ButtonComponent.getButtonValue((ThemeTokens)composerImpl.k(key2), composer, composer);
        this.typography = ((TypographyFactory)composerImpl.k(TypographyLocals.current)).create(composer);
        ((DefaultStateMarker)(StateMarker)composerImpl.k(StateHolder.sharedState)).getClass();
        DefaultStateMarker.instance.getClass();
        // The state source is built between X and q(false), as in ButtonColors but with a
        // different constant.
        composerImpl.X(369884600);
        this.indication = new IconButtonStateSource(composerImpl);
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
    public final long getDisabledColor() {
        return this.disabledColor;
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
