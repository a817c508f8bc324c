package flexibility;

public abstract class FlexibilitySwitchMapHolder {
    // Switch table over BannerState; entries are only set when the constant resolves at runtime
    public static final int[] $SwitchMap$flexibility$BannerState;

    static {
        // Sized by the enum's constant count; a slot left at zero matches no case.
        int[] map = new int[BannerState.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so class initialization
        // still completes.
        try {
            BannerState state = BannerState.FORCE_FLEXIBILITY;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BannerState state = BannerState.FORCE_FLEXIBILITY;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$flexibility$BannerState = map;
    }
}
