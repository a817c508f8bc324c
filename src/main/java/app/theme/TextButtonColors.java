/*
 * A button style that ButtonVariant returns for outlined (1), holding container, label and content
 * colors read once from the theme tokens. Unlike the ButtonLayout styles, each getter returns the
 * field of the same name, and enabled is always true.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.l3_2;

import buttons.ButtonStyle;
import components.ButtonComponent;
import locals.ThemeKeys;
import tokens.ThemeTokens;

public final class TextButtonColors implements ButtonStyle {
    public final DefaultShape shape;
    public final long containerColor;
    public final long contentColor;
    public final long labelColor;
    public final boolean enabled;

    /**
     * The composer must be a ComposerImpl, or the cast throws.
     */
    public TextButtonColors(Composer $composer) {
        this.shape = DefaultShape.INSTANCE;
        this.enabled = true;
        l3_2 tokensLocal = ThemeKeys.TOKENS;
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // the theme tokens are read from the composition before each lookup
        composerImpl.consume(tokensLocal);
        this.containerColor = ThemeTokens.getColors($composer).getPrimary().getEnabledColor($composer);
        // The consumed value is cast to ThemeTokens and passed to ButtonComponent, the same label
        // color source that ButtonColors case 2 uses.
        this.labelColor = ButtonComponent.getLabelColor((ThemeTokens) composerImpl.consume(tokensLocal), $composer, $composer);
        composerImpl.consume(tokensLocal);
        this.contentColor = ThemeTokens.getColors($composer).getContent().getOnBackgroundColor($composer);
    }

    @Override
    public DefaultShape getShape() {
        return shape;
    }

    @Override
    public long getContainerColor() {
        return containerColor;
    }

    @Override
    public long getContentColor() {
        return contentColor;
    }

    @Override
    public long getLabelColor() {
        return labelColor;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
