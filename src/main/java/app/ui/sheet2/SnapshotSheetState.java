/*
 * A floating sheet destination whose content is always SecondaryTextStyles.style. Each instance
 * gets its own new SheetBuffer, which getBuffer returns.
 */
package app.ui.sheet2;

import app.compose.lambdas.ComposableLambda;
import app.navigation.Destination;
import app.navigation.FloatingScreen;
import app.ui.window.SheetBuffer;

public final class SnapshotSheetState extends Destination implements FloatingScreen {
    public final SheetBuffer buffer;
    public final ComposableLambda style;

    public SnapshotSheetState(SheetNavigator navigator) {
        super(navigator);
        this.style = SecondaryTextStyles.style;
        // A new buffer for each instance, so two sheet states never share one.
        this.buffer = new SheetBuffer();
    }

    public final SheetBuffer getBuffer() {
        return this.buffer;
    }
}
