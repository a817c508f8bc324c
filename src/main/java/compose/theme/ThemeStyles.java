/*
 * Builds theme objects inside a Compose composition: a set of text styles and a PanelState. Each
 * method calls X with its own constant on the ComposerImpl before building and calls q(false)
 * afterwards. Keep those two calls paired around the work.
 */
package compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.brush.TextDecoration;
import builder.RequestBuilder;
import app.buttons.layout.ButtonLayoutUtils;
import panel.PanelState;
import text.TextStyle;
import app.util.ObjectUtils;

public final class ThemeStyles {

    public static final ThemeStyles INSTANCE = new ThemeStyles();

    /**
     * Every style is a copy of a base style from getBodyOf, with the long from getContentKey
     * passed as the second copy argument. This way headline, title, subtitle, body and caption all
     * carry the same key value.
     */
    public final RequestBuilder createTextStyles(Composer composer) {
        ComposerImpl runtimeComposer = (ComposerImpl) composer;
        runtimeComposer.X(-970722816);

        // This RequestBuilder(0) serves as the container whose headline, title, subtitle, body and
        // caption fields receive the copies.
        RequestBuilder styles = new RequestBuilder(0);
        long key = ObjectUtils.getContentKey(runtimeComposer, runtimeComposer, runtimeComposer);

        TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).displayStyle, key,
                0L, null, 0L, null, 0L, null, null, 16777214);
        styles.headline = TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).headlineStyle, key,
                0L, null, 0L, null, 0L, null, null, 16777214);
        styles.title = TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).titleStyle, key,
                0L, null, 0L, null, 0L, null, null, 16777214);
        styles.subtitle = TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).subtitleStyle, key,
                0L, null, 0L, null, 0L, null, null, 16777214);

        // The underlined copies pass TextDecoration.UNDERLINE and a different final int argument
        // from the plain copies. getBodyOf is called again for each base style.
        TextStyle titleStyle = (TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).titleStyle;
        TextDecoration decoration = TextDecoration.UNDERLINE;
        TextStyle.copy(titleStyle, key, 0L, null, 0L, decoration, 0L, null, null, 16773118);

        styles.body = TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).bodyStyle, key,
                0L, null, 0L, null, 0L, null, null, 16777214);
        styles.caption = TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).captionStyle, key,
                0L, null, 0L, null, 0L, null, null, 16777214);
        TextStyle.copy((TextStyle) ButtonLayoutUtils.getBodyOf(runtimeComposer, runtimeComposer).bodyStyle, key,
                0L, null, 0L, decoration, 0L, null, null, 16773118);

        runtimeComposer.q(false);
        return styles;
    }

    /**
     * Creates a PanelState bound to the current composer, between the X and q(false) calls.
     */
    public final PanelState createPanelState(Composer composer) {
        ComposerImpl runtimeComposer = (ComposerImpl) composer;
        runtimeComposer.X(1941549306);
        PanelState state = new PanelState(runtimeComposer);
        runtimeComposer.q(false);
        return state;
    }
}
