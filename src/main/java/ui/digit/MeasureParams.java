/*
 * Supplies a Constraints value together with a width and a height as longs.
 */
package ui.digit;

import measure.Constraints;

public interface MeasureParams {
    Constraints sizeParams();

    long widthPx();

    long heightPx();
}
