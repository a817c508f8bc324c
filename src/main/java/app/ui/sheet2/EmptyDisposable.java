/*
 * A disposable whose dispose method does nothing, for cases with nothing to release.
 */
package app.ui.sheet2;

import androidx.compose.runtime.m0_2;

public final class EmptyDisposable implements m0_2 {
    @Override
    public final void dispose() {
    }
}
