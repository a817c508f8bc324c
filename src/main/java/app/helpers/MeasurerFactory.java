/*
 * Declares a single measure step turning a SelectionSnapshot into a MeasuredSelection.
 */
package app.helpers;

import selectionlayout.SelectionSnapshot;

public interface MeasurerFactory {
    MeasuredSelection measure(SelectionSnapshot snapshot);
}
