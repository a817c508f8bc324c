/*
 * A singleton StyleFactory with no variant of its own. It always asks for ButtonColors with 2,
 * ChipColors with 3 and FabColors with 2. Each call builds a new object from the current composer,
 * placed between X with a distinct integer and q(false), in the same pattern as ButtonVariant.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import buttons.ButtonStyle;
import buttons.ChipStyle;
import buttons.FabButtonStyle;

public final class DefaultStyleFactory implements StyleFactory {
    /**
     * The shared instance, also exposed as StyleDefaults.defaultFactory.
     */
    public static final DefaultStyleFactory INSTANCE = new DefaultStyleFactory();

    @Override
    public buttons.ButtonStyle buttonColors(Composer $composer) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.X(-348147529);
        ButtonColors result = new ButtonColors(composerImpl, 2);
        composerImpl.q(false);
        return result;
    }

    @Override
    public ChipStyle chipColors(Composer $composer) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.X(152237411);
        ChipColors result = new ChipColors(composerImpl, 3);
        composerImpl.q(false);
        return result;
    }

    @Override
    public FabButtonStyle fabColors(Composer $composer) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        composerImpl.X(810522889);
        FabColors result = new FabColors(composerImpl, 2);
        composerImpl.q(false);
        return result;
    }
}
