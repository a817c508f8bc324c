package resistance;

import s.g1_2;

public abstract class ResistanceDefaults {
    /**
     * Track length in density-independent units used by default.
     */
    public static final float trackLength = 125;
    public static final g1_2 defaultThumbStyle = new g1_2(null, 7);
}
