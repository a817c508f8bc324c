/*
 * Exposes three of the four shared StyleSpec constants as static fields on a singleton.
 */
package app.ui.palette2;

public final class StylePresets {
    public static final StyleSpec textSpec;
    public static final StyleSpec outlinedSpec;
    public static final StyleSpec elevatedSpec;
    public static final StylePresets INSTANCE = new StylePresets();

    static {
        // These are copies of the references, so each field is the same object as the StyleSpec
        // constant it names. FILLED has no preset here.
        textSpec = StyleSpec.TEXT;
        outlinedSpec = StyleSpec.OUTLINED;
        elevatedSpec = StyleSpec.ELEVATED;
    }
}
