/*
 * Collects WebVTT cue fields in public mutable fields, then build() turns them into a new
 * CueSettings and fills unset values from textAlignment. The position value and anchor are
 * resolved first because the width cap depends on both. The layout alignment is mapped on its own,
 * and the line value is clamped or defaulted last. build only reads the builder's fields, so they
 * can be set in any order and build can be called again.
 */
package text.webvtt;

import android.text.Layout;

import text.cue.CueSettings;

public final class CueBuilder {
    // -3.4028235E38F and Integer.MIN_VALUE mark values that were not set.
    public CharSequence text;
    public long startTime = 0;
    public long endTime = 0;
    public int textAlignment = 2;
    public float line = -3.4028235E38F;
    public int lineType = 1;
    public int position = 0;
    public float positionValue = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1;
    public int textSizeType = Integer.MIN_VALUE;
    public CueBuilder() {
    }

    public final CueSettings build() {
        Layout.Alignment alignment;
        float computedPositionValue;
        if (positionValue == -3.4028235E38F) {
            switch (textAlignment) {
                case 4:
                    computedPositionValue = 0;
                    break;
                case 5:
                    computedPositionValue = 1;
                    break;
                default:
                    computedPositionValue = 0.5f;
                    break;
            }
        } else {
            computedPositionValue = positionValue;
        }
        int computedPositionAnchor;
        // An unset anchor also follows the alignment: alignments 1 and 4 anchor at 0, 3 and 5 at
        // 2, and anything else at 1. An explicit anchor is kept as it is, even outside 0..2.
        if (positionAnchor == Integer.MIN_VALUE) {
            switch (textAlignment) {
                case 1:
                    computedPositionAnchor = 0;
                    break;
                case 2:
                    computedPositionAnchor = 1;
                    break;
                case 3:
                    computedPositionAnchor = 2;
                    break;
                case 4:
                    computedPositionAnchor = 0;
                    break;
                case 5:
                    computedPositionAnchor = 2;
                    break;
                default:
                    computedPositionAnchor = 1;
                    break;
            }
        } else {
            computedPositionAnchor = positionAnchor;
        }

        final CueSettings b = new CueSettings();


        switch(textAlignment) {
            case 1:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            case 2:
                alignment = Layout.Alignment.ALIGN_CENTER;
                break;

            case 3:
            case 5:
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                break;

            case 4:
                alignment = Layout.Alignment.ALIGN_NORMAL;
                break;
            default:
                // For an alignment outside 1..5, the value is passed on with an unknown-alignment
                // message and the cue gets a null alignment, but build still finishes.
                org.bouncycastle.pqc.jcajce.provider.bike.a_2.r(textAlignment, "Unknown textAlignment: ", "WebvttCueParser");
                alignment = null;
        }

        float computedWidth;
        // Width is size capped by the room the anchor leaves: anchored at 0 the cue may run to 1,
        // and anchored at 2 it may run back to 0. Example: with nothing set, alignment 2 gives
        // position 0.5, anchor 1 and width min(1, 0.5*2) = 1. Position 0.7 at anchor 1 gives
        // min(size, 0.6).
        switch (computedPositionAnchor) {
            case 0:
                computedWidth =
                        Math.min(size, 1 - computedPositionValue);
                break;
            case 1:
                // Multiply width by 2 to double grow towards both start and end directions.
                computedWidth =
                        Math.min(
                                size,
                                computedPositionValue <= 0.5f
                                        ? (computedPositionValue * 2)
                                        : (1 - computedPositionValue) * 2f);
                break;
            case 2:
                computedWidth =
                        Math.min(size, computedPositionValue);
                break;
            default:
                // Reached only when an explicit positionAnchor is not 0, 1 or 2; the exception
                // message is that anchor value.
                throw new IllegalStateException(String.valueOf(computedPositionAnchor));
        }


        b.alignment = alignment;
        float verticalPositionValue;
        if (line != -3.4028235E38F
                && lineType == 0
                && (line < 0 || line > 1)) {
            verticalPositionValue = 1;
        } else {
            verticalPositionValue =
                    line != -3.4028235E38F
                            ? line
                            : ((lineType == 0) ? (1f) : (-3.4028235E38F));
        }
        b.line = verticalPositionValue;
        b.lineType = lineType;
        b.position = position;
        b.positionValue = computedPositionValue;
        b.positionAnchor = computedPositionAnchor;
        b.size = computedWidth;

        b.textSizeType = textSizeType;
        // Text is copied only when set, so a null text leaves the CueSettings value as it was
        // created.
        if (this.text != null) {
            b.text = this.text;
        }
        return b;
    }
}
