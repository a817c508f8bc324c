package app.theme;

// StyleDefaults — static default style holders for each component family.
public final class StyleDefaults {
    /**
     * Aliases only; each field holds the same instance as its source, so identity comparisons with
     * ButtonVariant constants hold.
     */
    public static final StyleDefaults INSTANCE = new StyleDefaults();

    public static final ButtonVariant outlinedVariant = ButtonVariant.outlined;
    public static final ButtonVariant filledVariant = ButtonVariant.filled;
    public static final ButtonVariant tonalVariant = ButtonVariant.tonal;
    public static final ButtonVariant elevatedVariant = ButtonVariant.elevated;
    public static final ButtonVariant textVariant = ButtonVariant.text;

    public static final DefaultStyleFactory defaultFactory = DefaultStyleFactory.INSTANCE;
}
