/*
 * Declares a settable focused flag plus enter and exit callbacks that do nothing by default.
 */
package focus;

import focusinfo.FocusInfo;

public interface FocusStateListener {
    void setFocused(boolean focused);

    boolean isFocused();

    default void onFocusEnter(FocusInfo state) {
    }

    default void onFocusExit(FocusInfo state) {
    }
}
