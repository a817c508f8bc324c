/*
 * Acts as a StyleFactory that maps one int variant to a concrete style object for each component
 * family. All three factory methods switch on the same variant field and build a fresh style from
 * the current composer; nothing is cached between calls. The mapping differs by family, so one
 * variant picks unrelated classes and inner variant numbers. For example, variant 3 yields
 * OutlinedButtonColors, TonalButtonColors and IconButtonColors with 0. The five constants cover 0
 * to 4; any other int given to the public constructor follows the default branches.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import buttons.ButtonStyle;
import buttons.ChipStyle;
import buttons.FabButtonStyle;

public final class ButtonVariant implements StyleFactory {
    /**
     * Only 0 to 3 have explicit cases; 4 and every other value go to the default branch of each
     * method.
     */
    public final int variant;

    public ButtonVariant(int variant) {
        this.variant = variant;
    }

    /**
     * These shared instances hold the value each factory method switches on, so renumbering one
     * changes which styles it produces.
     */
    public static final ButtonVariant filled   = new ButtonVariant(0);
    public static final ButtonVariant outlined = new ButtonVariant(1);
    public static final ButtonVariant tonal    = new ButtonVariant(2);
    public static final ButtonVariant elevated = new ButtonVariant(3);
    public static final ButtonVariant text     = new ButtonVariant(4);

    /**
     * Each branch casts the composer to ComposerImpl, calls X with its own integer, builds the
     * style and calls q(false) before returning; every branch keeps this order.
     */
    @Override
    public buttons.ButtonStyle buttonColors(Composer $composer) {
        switch (variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-80096645);
                ButtonColors result = new ButtonColors(composerImpl, 0);
                composerImpl.q(false);
                return result;
            }
            // Variant 1 (outlined) yields TextButtonColors here.
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(1406950823);
                TextButtonColors result = new TextButtonColors(composerImpl);
                composerImpl.q(false);
                return result;
            }
            // Tonal (2) passes 1 to ButtonColors, so it runs that class's case 1 branch, not case
            // 2.
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(1019456375);
                ButtonColors result = new ButtonColors(composerImpl, 1);
                composerImpl.q(false);
                return result;
            }
            // Elevated (3) yields OutlinedButtonColors.
            case 3: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-267331966);
                OutlinedButtonColors result = new OutlinedButtonColors(composerImpl);
                composerImpl.q(false);
                return result;
            }
            // Text (4) and any unlisted value yield ElevatedButtonColors.
            default: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-968307166);
                ElevatedButtonColors result = new ElevatedButtonColors(composerImpl);
                composerImpl.q(false);
                return result;
            }
        }
    }

    @Override
    public ChipStyle chipColors(Composer $composer) {
        // Variants 0 to 2 pass the same number to ChipColors. Its case 1 and case 2 branches are
        // reached only from here, and 0 takes its default branch.
        switch (variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(1722019623);
                ChipColors result = new ChipColors(composerImpl, 0);
                composerImpl.q(false);
                return result;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-2063280045);
                ChipColors result = new ChipColors(composerImpl, 1);
                composerImpl.q(false);
                return result;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(583253795);
                ChipColors result = new ChipColors(composerImpl, 2);
                composerImpl.q(false);
                return result;
            }
            // Variant 3 yields TonalButtonColors, which also implements ButtonLayout.
            case 3: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(557404462);
                TonalButtonColors result = new TonalButtonColors(composerImpl);
                composerImpl.q(false);
                return result;
            }
            // Text (4) and any unlisted value yield TextFieldColors, which also implements
            // ButtonLayout.
            default: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-1513308210);
                TextFieldColors result = new TextFieldColors(composerImpl);
                composerImpl.q(false);
                return result;
            }
        }
    }

    @Override
    public FabButtonStyle fabColors(Composer $composer) {
        // Variant 0 yields FabColors with 0 (its default branch), 1 yields FabStyle, and 2 yields
        // FabColors with 1.
        switch (variant) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(1224253133);
                FabColors result = new FabColors(composerImpl, 0);
                composerImpl.q(false);
                return result;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-1010745607);
                FabStyle result = new FabStyle(composerImpl);
                composerImpl.q(false);
                return result;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-771453367);
                FabColors result = new FabColors(composerImpl, 1);
                composerImpl.q(false);
                return result;
            }
            // Elevated (3) passes 0 to IconButtonColors, which falls to its default branch.
            case 3: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(1609938900);
                IconButtonColors result = new IconButtonColors(composerImpl, 0);
                composerImpl.q(false);
                return result;
            }
            // Text (4) and any unlisted value pass 1, the only IconButtonColors variant with its
            // own case.
            default: {
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                composerImpl.X(-826145292);
                IconButtonColors result = new IconButtonColors(composerImpl, 1);
                composerImpl.q(false);
                return result;
            }
        }
    }
}
