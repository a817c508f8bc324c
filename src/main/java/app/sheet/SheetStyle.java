/*
 * Extends SheetLayout with an elevation, a v0_2 shape and an enabled flag.
 */
package app.sheet;

import r2.v0_2;

public interface SheetStyle extends SheetLayout {

    float getElevation();

    v0_2 getShape();

    boolean isEnabled();

}
