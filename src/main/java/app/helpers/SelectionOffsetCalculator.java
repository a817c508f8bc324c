/*
 * Resolves a handle offset from a TextEditBuffer whose data is a CatalogPresenter. rangeAt
 * supplies a packed range around start, and the lazy value supplies the line to use. The
 * snapshot's startHandle and cross status decide which range end wins when neither equals the
 * anchor. The answer is whatever textRange returns for the chosen offset.
 */
package app.helpers;

import kotlin.jvm.functions.Function0;

import text.edit.TextEditBuffer;
import app.di13.CatalogPresenter;
import app.di13.LineLayout;
import app.di13.RangeConstants;
import selectionlayout.SelectionSnapshot;
import app.kotlin.support.l_2;

public final class SelectionOffsetCalculator implements Function0 {
    public final int anchor;
    public final Object lazyValue;
    public final SelectionSnapshot request;
    public final int start;
    public final TextEditBuffer state;

    public SelectionOffsetCalculator(TextEditBuffer state, int start, int anchor, SelectionSnapshot request, l_2 lazyValue) {
        this.state = state;
        this.start = start;
        this.anchor = anchor;
        this.request = request;
        this.lazyValue = lazyValue;
    }

    public final Object invoke() {
        TextEditBuffer textEditBuffer = this.state;
        CatalogPresenter catalogPresenter = (CatalogPresenter) textEditBuffer.data;
        int targetLine = ((Number) ((l_2) this.lazyValue).getValue()).intValue();
        SelectionSnapshot snapshot = this.request;
        boolean isStartHandle = snapshot.startHandle;
        boolean crossed = snapshot.crossStatus() == GetPaymentStatusContinuation.CROSSED;
        int offset = this.start;
        long range = catalogPresenter.rangeAt(offset);
        LineLayout layout = catalogPresenter.lineLayout;
        int initialRange = RangeConstants.initial;
        // Moves both range ends onto the target line, then returns the end away from the anchor.
        int rangeStart = (int) (range >> 32);
        int startLine = layout.lineOf(rangeStart);
        int lineCount = layout.lineCount;
        if (startLine != targetLine) {
            // A target line at or past lineCount is clamped to the last line, lineCount - 1, and
            // the end below follows the same rule.
            rangeStart = targetLine >= lineCount ? catalogPresenter.lineStartOf(lineCount - 1) : catalogPresenter.lineStartOf(targetLine);
        }
        int rangeEnd = (int) (range & 4294967295L);
        if (layout.lineOf(rangeEnd) != targetLine) {
            rangeEnd = targetLine >= lineCount ? layout.lineEndOf(lineCount - 1, false) : layout.lineEndOf(targetLine, false);
        }
        int anchorOffset = this.anchor;
        // When one end equals the anchor, the other end is taken whatever the handle or crossing.
        if (rangeStart == anchorOffset) {
            return textEditBuffer.textRange(rangeEnd);
        }
        if (rangeEnd == anchorOffset) {
            return textEditBuffer.textRange(rangeStart);
        }
        // Example: range 10..20, offset 15, anchor 5. For the start handle uncrossed the XOR is
        // true and 15 > 20 fails, giving 10. For the end handle uncrossed it is false and 15 >= 10
        // holds, giving 20.
        return textEditBuffer.textRange((isStartHandle ^ crossed ? offset > rangeEnd : offset >= rangeStart) ? rangeEnd : rangeStart);
    }
}
