/*
 * Immutable bundle of a banner state, a fallback banner style and two flags, forced and strict.
 */
package flexibility;

public final class FlexibilityConfig {
    /**
     * Built through the two-argument constructor, so its state and fallback are null and both
     * flags are false.
     */
    public static final FlexibilityConfig DEFAULT = new FlexibilityConfig(null, false);
    public final BannerState flexibility;
    /**
     * Has no getter and is read only through this public field.
     */
    public final BannerStyle fallback;
    public final boolean forced;
    public final boolean strict;

    public FlexibilityConfig(BannerState bannerState, BannerStyle bannerStyle, boolean forced, boolean strict) {
        this.flexibility = bannerState;
        this.fallback = bannerStyle;
        this.forced = forced;
        this.strict = strict;
    }

    public FlexibilityConfig(BannerState bannerState, boolean forced) {
        // Delegates with fallback null and strict false.
        this(bannerState, null, forced, false);
    }

    public final boolean getForced() {
        return this.forced;
    }

    public final BannerState getFlexibility() {
        return this.flexibility;
    }

    public final boolean getStrict() {
        return this.strict;
    }
}
