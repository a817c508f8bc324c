/*
 * Supplies component dimensions, a text style and button colors by reading ThemeTokens from the
 * composer's ThemeKeys.tokens local and handing them to helper methods. Each getter first calls X
 * with its own constant. getIconSize, getElevation, getTextStyle and getButtonColors then call
 * q(false) before returning, while the other four only pass false to their helper. Instances hold
 * no state, so Default and Alternate behave alike and differ only by identity.
 */
package ui.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.buttons.layout.ButtonLayoutUtils;
import app.di13.TextStyle;
import app.theme.ThemeTokens;
import app.theme.keys.ThemeKeys;
import app.theme.spacing.Spacing;
import app.util.ObjectUtils;
import ui.style.ComponentDefaults;
import unnamed.StringHelpers;

public final class SliderDefaults implements ComponentDefaults {
    public static final SliderDefaults Default = new SliderDefaults();
    public static final SliderDefaults Alternate = new SliderDefaults();

    @Override
    public float getTrackWidth(ComposerImpl flags) {
        flags.X(1464757797);
        float result = ObjectUtils.getFloatAndRestore((ThemeTokens)flags.k(ThemeKeys.tokens), (ComposerImpl)flags, false);
        return result;
    }

    @Override
    public float getThumbSize(ComposerImpl flags) {
        flags.X(-247623683);
        float result = ObjectUtils.getFloatWithFlag((ThemeTokens)flags.k(ThemeKeys.tokens), flags, false);
        return result;
    }

    @Override
    public float getIconSize(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.X(-1526739275);
        // The tokens go through pipeToSink, but the size returned is the static Spacing.size, not
        // a value taken from that call.
        StringHelpers.pipeToSink((ThemeTokens)composerImpl.k(ThemeKeys.tokens), composerImpl, composerImpl);
        float result = Spacing.size;
        composerImpl.q(false);
        return result;
    }

    @Override
    public float getBorderWidth(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.X(-344364140);
        float result = ButtonLayoutUtils.readFloatAndSetFlag((ThemeTokens)composerImpl.k(ThemeKeys.tokens), composerImpl, false);
        return result;
    }

    @Override
    public float getPadding(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.X(-554724499);
        // Uses the same helper with the same arguments as getTrackWidth; only the constant passed
        // to X differs.
        float result = ObjectUtils.getFloatAndRestore((ThemeTokens)composerImpl.k(ThemeKeys.tokens), composerImpl, false);
        return result;
    }

    @Override
    public float getElevation(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.X(-1319147600);
        float result = ((ThemeTokens)composerImpl.k(ThemeKeys.tokens)).metrics(composerImpl).elevation();
        composerImpl.q(false);
        return result;
    }

    @Override 
    public TextStyle getTextStyle(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.X(639664424);
        ThemeTokens context = (ThemeTokens)composerImpl.k(ThemeKeys.tokens);
        // getBody2 returns a holder whose value field is cast to TextStyle; any other type stored
        // there fails with ClassCastException.
        TextStyle result = (TextStyle)StringHelpers.getBody2(context, composerImpl).value;
        composerImpl.q(false);
        return result;
    }

    public ButtonColors getButtonColors(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.X(-1268772786);
        // Builds a new ButtonColors on every call, so the theme is read again each time.
        ButtonColors colors = new ButtonColors(composerImpl);
        composerImpl.q(false);
        return colors;
    }
}
