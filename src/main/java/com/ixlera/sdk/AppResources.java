/*
 * Repeats the SDK's generated R ids, layouts and dimension under nested classes of the same names,
 * so the SDK's screens reach them through AppResources; each field holds the R value of the same
 * name.
 */
package com.ixlera.sdk;

/**
 * The SDK's resources as its screens name them.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * Nested class names match R's own, so AppResources.id.root reads like R.id.root.
     */
    public static final class id {
        public static final int root = R.id.root;
        public static final int close_button = R.id.close_button;
        public static final int button = R.id.button;
        public static final int image = R.id.image;
        public static final int header = R.id.header;
        public static final int description = R.id.description;
    }

    public static final class layout {
        public static final int ixlera_fragment_image_text_below = R.layout.ixlera_fragment_image_text_below;
        public static final int ixlera_fragment_image_text_atop = R.layout.ixlera_fragment_image_text_atop;
        public static final int ixlera_fragment_image_as_background = R.layout.ixlera_fragment_image_as_background;
        public static final int ixlera_fragment_color_as_background = R.layout.ixlera_fragment_color_as_background;
    }

    public static final class dimen {
        public static final int ixlera_space_medium = R.dimen.ixlera_space_medium;
    }
}
