/*
 * Singleton Dimensions implementation whose getters return spacing, radius, elevation and
 * icon-size values taken from DimensionTokens. The values are copied once in the static
 * initializer, and each getter returns the field of the same name. The values therefore stay fixed
 * after the class is initialized.
 */
package theme.dimens;

import dimension.DimensionTokens;

import sizing.Dimensions;

public final class DimensValues implements Dimensions {

    public static final DimensValues INSTANCE;

    public static final float SpacingNone;
    public static final float SpacingXs;
    public static final float SpacingSm;
    public static final float SpacingMd;
    public static final float SpacingLg;
    public static final float SpacingXl;
    public static final float SpacingXxl;
    public static final float RadiusSm;
    public static final float RadiusMd;
    public static final float RadiusLg;
    public static final float ElevationLow;
    public static final float ElevationHigh;
    public static final float IconSize;
    public static final float IconSizeLarge;

    static  {
        // INSTANCE is created before the fields below are assigned, so any constructor code that
        // read them would see 0f.
        INSTANCE = new DimensValues();

        float baseSpacing = DimensionTokens.spacingNone;
        // Each float is copied by value, so a later change to a DimensionTokens field would not
        // reach these constants.
        SpacingNone = DimensionTokens.spacingNone;

        SpacingXs = DimensionTokens.spacingXs;

        SpacingSm = DimensionTokens.spacingSm;

        SpacingMd = DimensionTokens.spacingMd;

        SpacingLg = DimensionTokens.spacingLg;

        SpacingXl = DimensionTokens.spacingXl;

        SpacingXxl = DimensionTokens.spacingXxl;

        RadiusSm = DimensionTokens.radiusSm;

        RadiusMd = DimensionTokens.radiusMd;

        RadiusLg = DimensionTokens.radiusLg;

        ElevationLow = DimensionTokens.elevationLow;

        ElevationHigh = DimensionTokens.elevationHigh;

        IconSize = DimensionTokens.iconSize;

        baseSpacing = DimensionTokens.spacingNone;
        IconSizeLarge = DimensionTokens.iconSizeLarge;
    }

    /**
     * The getters are not in field order, and each one returns its matching static field. A new
     * token needs both a field assigned in the static block and a getter here.
     */
    @Override
    public float spacingLg() {
        return SpacingLg;
    }

    @Override
    public float spacingXxl() {
        return SpacingXxl;
    }

    @Override
    public float iconSizeLarge() {
        return IconSizeLarge;
    }

    @Override
    public float radiusMd() {
        return RadiusMd;
    }

    @Override
    public float radiusLg() {
        return RadiusLg;
    }

    @Override
    public float iconSize() {
        return IconSize;
    }

    @Override
    public float elevationLow() {
        return ElevationLow;
    }

    @Override
    public float elevationHigh() {
        return ElevationHigh;
    }

    @Override
    public float spacingXl() {
        return SpacingXl;
    }

    @Override
    public float radiusSm() {
        return RadiusSm;
    }

    @Override
    public float spacingMd() {
        return SpacingMd;
    }

    @Override
    public float spacingNone() {
        return SpacingNone;
    }

    @Override
    public float spacingSm() {
        return SpacingSm;
    }

    @Override
    public float spacingXs() {
        return SpacingXs;
    }
}
